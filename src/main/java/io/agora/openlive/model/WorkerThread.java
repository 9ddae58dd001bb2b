/*
 * Runs all RtcEngine use on one looper thread. A public call made from another thread packs its
 * arguments into an Object[] and posts them to WorkerHandler. WorkerHandler unpacks them and calls
 * the same method again on the worker thread, where onWorkerThread() is true and the engine call
 * runs. The owner must start() the thread and wait in waitForReady() before any public call,
 * because post() needs mWorkerHandler, which is set only in run(). exit() is queued behind the
 * calls already posted, destroys the engine and stops the looper.
 */
package io.agora.openlive.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;

import com.caltenor.cutie.R;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.common.Constant;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Runs every RtcEngine call on its own looper thread. A call from another thread is queued and
 * returns at once; the engine is created when the thread starts.
 */
public class WorkerThread extends Thread {

    private static final String TAG = "WorkerThread";

    /**
     * Message codes dispatched in WorkerHandler.handleMessage; they only need to differ from each
     * other.
     */
    private static final int ACTION_WORKER_THREAD_QUIT = 0x1010;
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0x2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0x2011;
    private static final int ACTION_WORKER_CONFIG_ENGINE = 0x2012;
    private static final int ACTION_WORKER_PREVIEW = 0x2014;
    private static final int ACTION_WORKER_BEAUTY = 0x2015;

    private final Context mContext;
    private final EngineConfig mEngineConfig = new EngineConfig();
    private final MyEngineEventHandler mEngineEventHandler = new MyEngineEventHandler();
    /**
     * Same object as Constant.BEAUTY_OPTIONS, so levels written there are also seen here; reads
     * and writes of its levels synchronize on it.
     */
    private final BeautyOptions mBeautyOptions = Constant.BEAUTY_OPTIONS;
    /**
     * Last requested on/off state; applyBeauty sets it on the calling thread before posting, and
     * setBeautyEffectParameters reuses it.
     */
    private boolean mBeautyEnabled = Constant.BEAUTY_EFFECT_ENABLED;

    private Handler mWorkerHandler;
    private RtcEngine mRtcEngine;
    /**
     * Set in run() once the engine exists and cleared in exit(); waitForReady reads it under this
     * object's monitor.
     */
    private boolean mReady;

    public WorkerThread(Context context) {
        this.mContext = context;
    }

    /**
     * Blocks until run() has created the engine and the looper's handler.
     */
    public final void waitForReady() {
        // Waits in 20 ms slices and rechecks mReady each time; the notifyAll in run() can wake it
        // sooner. On interrupt it restores the flag and returns, whether or not the thread is
        // ready.
        synchronized (this) {
            while (!mReady) {
                try {
                    wait(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    @Override
    public void run() {
        // prepare must come first so that WorkerHandler, built with the default constructor, binds
        // to this thread's looper.
        Looper.prepare();
        mWorkerHandler = new WorkerHandler(this);
        // The engine is created before mReady is set, so waitForReady returns only once the engine
        // exists; if creation throws here, the thread ends with mReady still false.
        ensureRtcEngineReadyLock();
        synchronized (this) {
            mReady = true;
            notifyAll();
        }
        // Processes posted messages until exit() quits the looper.
        Looper.loop();
    }

    private boolean onWorkerThread() {
        return Thread.currentThread() == this;
    }

    private void post(int what, Object[] args) {
        // Reuses a pooled Message; the args array travels in msg.obj for WorkerHandler to cast
        // back.
        Message message = Message.obtain(mWorkerHandler, what, args);
        mWorkerHandler.sendMessage(message);
    }

    public final void joinChannel(String token, String channel, int uid) {
        if (!onWorkerThread()) {
            // uid is boxed to Integer here, and WorkerHandler unboxes it.
            post(ACTION_WORKER_JOIN_CHANNEL, new Object[]{token, channel, uid});
            return;
        }
        ensureRtcEngineReadyLock();
        // Set first: the join event may arrive before joinChannel returns.
        mEngineConfig.mChannel = channel;
        mRtcEngine.joinChannel(token, channel, "OpenLive", uid);
    }

    public final void leaveChannel(String channel) {
        if (!onWorkerThread()) {
            post(ACTION_WORKER_LEAVE_CHANNEL, new Object[]{channel});
            return;
        }
        // Skips the engine call when the engine was never created or has been destroyed.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        // reset clears only the channel; role, profile and uid keep their values.
        mEngineConfig.reset();
    }

    public final void configEngine(int cRole, VideoEncoderConfiguration.VideoDimensions dimensions) {
        if (!onWorkerThread()) {
            post(ACTION_WORKER_CONFIG_ENGINE, new Object[]{cRole, dimensions});
            return;
        }
        ensureRtcEngineReadyLock();
        mEngineConfig.mClientRole = cRole;
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.dimensions = dimensions;
        mRtcEngine.setVideoEncoderConfiguration(configuration);
        mRtcEngine.setClientRole(cRole);
    }

    public final void preview(boolean start, SurfaceView view, int uid) {
        if (!onWorkerThread()) {
            post(ACTION_WORKER_PREVIEW, new Object[]{start, view, uid});
            return;
        }
        ensureRtcEngineReadyLock();
        if (start) {
            // The canvas is set before startPreview so that the preview has a view to draw into.
            mRtcEngine.setupLocalVideo(new VideoCanvas(view, Constants.RENDER_MODE_HIDDEN, uid));
            mRtcEngine.startPreview();
        } else {
            // Stopping leaves the local canvas that was set up earlier in place.
            mRtcEngine.stopPreview();
        }
    }

    public final void enablePreProcessor() {
        applyBeauty(true);
    }

    public final void disablePreProcessor() {
        applyBeauty(false);
    }

    /**
     * The levels are written on the caller's thread under the lock and then applied again with the
     * current on/off state; the engine reads them on the worker thread under the same lock.
     */
    public final void setBeautyEffectParameters(float lightening, float smoothness, float redness) {
        synchronized (mBeautyOptions) {
            mBeautyOptions.lighteningLevel = lightening;
            mBeautyOptions.smoothnessLevel = smoothness;
            mBeautyOptions.rednessLevel = redness;
        }
        applyBeauty(mBeautyEnabled);
    }

    private void applyBeauty(boolean enabled) {
        // Recorded before the thread check, so a later setBeautyEffectParameters uses this state
        // even if the posted call has not run yet.
        mBeautyEnabled = enabled;
        if (!onWorkerThread()) {
            post(ACTION_WORKER_BEAUTY, new Object[]{enabled});
            return;
        }
        ensureRtcEngineReadyLock();
        synchronized (mBeautyOptions) {
            mRtcEngine.setBeautyEffectOptions(enabled, mBeautyOptions);
        }
    }

    /**
     * Creates the engine lazily, once until exit() clears it; each method that uses the engine
     * calls this first. A failure in create is logged and rethrown as a RuntimeException, and
     * uncaught on this looper thread, it ends the thread.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            String appId = mContext.getString(R.string.agora_app_id);
            try {
                mRtcEngine = RtcEngine.create(mContext, appId, mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
            // Each new engine gets the live-broadcast channel profile, video enabled and the
            // current beauty state.
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
            mRtcEngine.setBeautyEffectOptions(mBeautyEnabled, mBeautyOptions);
        }
        return mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /**
     * Returns null before the engine is created and after exit(); the reference is returned
     * directly, with no queuing.
     */
    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    /**
     * The same instance is returned for the thread's whole lifetime; the worker thread writes its
     * fields.
     */
    public final EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /**
     * Leaves the looper after the queued calls; the engine is destroyed on the way out.
     */
    public final void exit() {
        if (!onWorkerThread()) {
            post(ACTION_WORKER_THREAD_QUIT, null);
            return;
        }
        // Reached on the worker thread only after every message posted before the quit message.
        mReady = false;
        // RtcEngine.destroy is static and releases the engine instance.
        RtcEngine.destroy();
        mRtcEngine = null;
        // Looper.quit discards any messages still queued after this one.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }

    /**
     * Static, with an explicit worker reference, so the handler does not capture an outer instance
     * implicitly.
     */
    private static final class WorkerHandler extends Handler {
        private final WorkerThread worker;

        WorkerHandler(WorkerThread worker) {
            this.worker = worker;
        }

        @Override
        public void handleMessage(Message msg) {
            // obj is null for the quit message, and the quit branch is the only one that leaves
            // args unread.
            Object[] args = (Object[]) msg.obj;
            switch (msg.what) {
                case ACTION_WORKER_THREAD_QUIT:
                    worker.exit();
                    break;
                case ACTION_WORKER_JOIN_CHANNEL:
                    worker.joinChannel((String) args[0], (String) args[1], (Integer) args[2]);
                    break;
                case ACTION_WORKER_LEAVE_CHANNEL:
                    worker.leaveChannel((String) args[0]);
                    break;
                case ACTION_WORKER_CONFIG_ENGINE:
                    worker.configEngine((Integer) args[0], (VideoEncoderConfiguration.VideoDimensions) args[1]);
                    break;
                case ACTION_WORKER_PREVIEW:
                    worker.preview((Boolean) args[0], (SurfaceView) args[1], (Integer) args[2]);
                    break;
                case ACTION_WORKER_BEAUTY:
                    worker.applyBeauty((Boolean) args[0]);
                    break;
                // Unknown codes are ignored.
                default:
                    break;
            }
        }
    }
}

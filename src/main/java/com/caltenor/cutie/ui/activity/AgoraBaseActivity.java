/*
 * Gives activities that use the video engine a permission sequence and access to the application's
 * worker thread. onPostCreate posts a PermissionCheckRunnable that, 500 ms later, asks in turn for
 * record audio (code 2), camera (3) and external storage (4). Each grant in
 * onRequestPermissionsResult moves the chain on, and any denial finishes the activity. Once the
 * camera is held, the worker thread is started and the workThreadInited hook runs. The accessors
 * reach the engine state through the application object's worker thread.
 */
package com.caltenor.cutie.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caltenor.cutie.MyApp;
import com.caltenor.cutie.base.TakePhotoActivity;
import com.caltenor.cutie.view.ActivityEventCallbacks;
import com.caltenor.cutie.presenter.BasePresenter;
import com.lanravia.utils.LogUtils;

import io.agora.openlive.AGApplication;
import io.agora.openlive.model.AGEventHandler;
import io.agora.openlive.model.EngineConfig;
import io.agora.openlive.model.MyEngineEventHandler;
import io.agora.openlive.model.WorkerThread;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.devio.takephoto.model.TResult;

/**
 * Base class of the activities using the video chat room.
 * <p>
 * Shortly after creation it asks for the record audio, camera and storage
 * permissions and gives access to the {@link WorkerThread}, its
 * {@link EngineConfig}, the {@link RtcEngine} and the event handler.
 * </p>
 */
public abstract class AgoraBaseActivity<T extends BasePresenter<?>> extends TakePhotoActivity<T> implements AGEventHandler, ActivityEventCallbacks {

    /**
     * Sets up the UI and the events of this activity.
     */
    abstract protected void initUIandEvent();

    /**
     * Releases the UI and the events of this activity; called from onDestroy.
     */
    abstract protected void deInitUIandEvent();

    /**
     * Reads the engine settings from the worker thread on every call instead of keeping a copy.
     */
    final protected EngineConfig config() {
        return ((AGApplication) getApplication()).getWorkerThread().getEngineConfig();
    }


    /**
     * If the worker thread has no event handler yet, the application initialises the worker thread
     * and the handler is read a second time.
     */
    final protected MyEngineEventHandler event() {
        MyEngineEventHandler eventHandler = ((MyApp) getApplication()).getWorkerThread().eventHandler();
        if (eventHandler == null) {
            ((AGApplication) getApplication()).initWorkerThread();
            eventHandler = ((MyApp) getApplication()).getWorkerThread().eventHandler();
        }
        return eventHandler;
    }

    /**
     * Not final, unlike the other accessors, so a subclass can override how the engine is
     * obtained.
     */
    protected RtcEngine rtcEngine() {
        return ((AGApplication) getApplication()).getWorkerThread().getRtcEngine();
    }

    final protected WorkerThread worker() {
        return ((AGApplication) getApplication()).getWorkerThread();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View content = findViewById(android.R.id.content);
        // Registers a ContentGlobalLayoutListener, given this activity and the content root, on
        // the root's view tree observer, so it is called on global layout passes.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ContentGlobalLayoutListener(this, content));
    }


    /**
     * Hook, empty here, that runs right after the application starts the worker thread once the
     * camera permission is held.
     */
    protected void workThreadInited() {
    }


    /**
     * Returns false after firing a request when the permission is missing, so the answer arrives
     * in onRequestPermissionsResult under requestCode. A held camera permission starts the worker
     * thread and runs workThreadInited on every such call.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            ((AGApplication) getApplication()).initWorkerThread();
            workThreadInited();
        }
        return true;
    }

    /**
     * The && chain stops at the first missing permission; with audio missing, only code 2 is
     * requested and the rest follows from the grant callbacks.
     */
    public boolean checkSelfPermissions() {
        return checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2) && checkSelfPermission(Manifest.permission.CAMERA, 3) && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new Handler().postDelayed(new PermissionCheckRunnable(this), 500);
    }

    /**
     * Only the first entry of grantResults is read, since each request carries one permission;
     * codes other than 2, 3 and 4 are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // An empty grantResults, as when the request is interrupted, counts as denial and
                // finishes the activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With the camera already held, storage is asked for next.
                    if (checkSelfPermission(Manifest.permission.CAMERA, 3)) {
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
                    }
                    return;
                }
                finish();
                return;
            // Storage is requested before the worker thread starts, and the engine start does not
            // wait for the storage answer.
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
                    ((AGApplication) getApplication()).initWorkerThread();
                    workThreadInited();
                    return;
                }
                finish();
                return;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    return;
                } else {
                    finish();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        // Subclass teardown runs before the superclass's onDestroy.
        deInitUIandEvent();
        super.onDestroy();
    }


    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        LogUtils.e("leave", "主播离开");
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }


    @Override
    public void onLastmileQuality(int lastmileQuality) {
    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult lastmileProbeResult) {
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeSuccess(TResult result) {

    }
}

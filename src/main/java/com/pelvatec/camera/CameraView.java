package com.pelvatec.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;

/**
 * Camera preview that records MP4 clips. Calls may come from any thread: the work is posted, in
 * order, to the renderer on the main thread.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    /** Told on the main thread of a filter switch and of a tap to focus. */
    public interface CameraListener {
        void onFilterChanged(FilterType filter);

        void onFocus(int x, int y);
    }

    final CameraRenderer renderer = new CameraRenderer(this);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCameraListener(CameraListener listener) {
        renderer.listener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        renderer.pause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handler.post(new CameraEventTask(this, MotionEvent.obtain(event)));
        return true;
    }

    /** Starts the preview while the view is shown. */
    public void startPreview() {
        if (getVisibility() == VISIBLE) {
            handler.post(new CameraResumeTask(this));
        }
    }

    /** Ends any recording and releases the camera. */
    public void stopPreview() {
        handler.post(new CameraPauseTask(this));
    }

    public void autoFocus(Camera.AutoFocusCallback callback) {
        renderer.autoFocus(callback);
    }

    public void changeBeautyLevel(int level) {
        handler.post(new CameraBeautyTask(this, level));
    }

    public void setSavePath(String path) {
        renderer.savePath = path;
    }

    public void startRecord() {
        handler.post(new CameraRecordTask(this, true));
    }

    /** Pauses the recording; the preview goes on. The flag is not used by this renderer. */
    public void pause(boolean auto) {
        handler.post(new CameraRecordPauseTask(this, true));
    }

    /** Resumes a paused recording. The flag is not used by this renderer. */
    public void resume(boolean auto) {
        handler.post(new CameraRecordPauseTask(this, false));
    }

    /** Stops the recording; with keep false the clip is deleted. */
    public void stopRecord(boolean keep) {
        handler.post(new CameraRecordTask(this, false));
        if (!keep) {
            handler.post(() -> new File(renderer.savePath).delete());
        }
    }

    public void releaseRecord() {
        handler.post(renderer::releaseRecorder);
    }
}

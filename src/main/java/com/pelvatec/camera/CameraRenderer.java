package com.pelvatec.camera;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.File;

/**
 * Stand-in for the camera module's GL filter renderer. It runs the camera preview and the
 * recorder, and keeps the chosen filter and beauty level, but draws no filter into the frames.
 * CameraView runs its members on the main thread, in the order they are posted.
 */
class CameraRenderer {
    private static final String TAG = "CameraRenderer";

    private final CameraView view;
    private Camera camera;
    private MediaRecorder recorder;
    private boolean recording;
    private FilterType filter = FilterType.NONE;
    private int beautyLevel;
    private float downX;
    volatile String savePath;
    CameraView.CameraListener listener;

    CameraRenderer(CameraView view) {
        this.view = view;
    }

    /** Opens the camera and shows its preview. */
    void resume() {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
            if (camera != null) {
                camera.setPreviewDisplay(view.getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            Log.e(TAG, "preview", e);
        }
    }

    /** Ends a recording, stops the preview and releases the camera. */
    void pause() {
        setRecording(false);
        releaseRecorder();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A horizontal swipe switches to the next or previous filter; a tap focuses there. */
    void onTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop() * 4) {
                FilterType[] filters = FilterType.values();
                filter = filters[(filter.ordinal() + (dx < 0 ? 1 : filters.length - 1)) % filters.length];
                listener.onFilterChanged(filter);
            } else {
                listener.onFocus((int) event.getX(), (int) event.getY());
            }
        }
        event.recycle();
    }

    void autoFocus(Camera.AutoFocusCallback callback) {
        if (camera != null) {
            camera.autoFocus(callback);
        }
    }

    /** Pauses (true) or resumes (false) the running recording; before Android 7 it goes on. */
    void setRecordingPaused(boolean paused) {
        if (recording && Build.VERSION.SDK_INT >= 24) {
            if (paused) {
                recorder.pause();
            } else {
                recorder.resume();
            }
        }
    }

    /** Starts (true) recording the camera to savePath, or stops (false) the running recording. */
    void setRecording(boolean record) {
        if (record && !recording && camera != null) {
            try {
                camera.unlock();
                recorder = new MediaRecorder();
                recorder.setCamera(camera);
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(savePath);
                recorder.setPreviewDisplay(view.getHolder().getSurface());
                recorder.prepare();
                recorder.start();
                recording = true;
            } catch (Exception e) {
                Log.e(TAG, "record", e);
                releaseRecorder();
            }
        } else if (!record && recording) {
            recording = false;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any frame was written: there is no clip.
                new File(savePath).delete();
            }
        }
    }

    /** The beauty level (0 = off) that the GL renderer would smooth the skin with. */
    void setBeautyLevel(int level) {
        beautyLevel = level;
        Log.d(TAG, "beauty level " + beautyLevel);
    }

    void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
            camera.lock();
        }
    }
}

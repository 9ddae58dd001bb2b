package com.pelvatec.camera;

/**
 * Holds the view and flag so setRecordingPaused can run later, when posted.
 */
class CameraRecordPauseTask implements Runnable {

    final CameraView view;
    final boolean flag;

    CameraRecordPauseTask(CameraView cameraView, boolean flag) {
        this.view = cameraView;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.renderer.setRecordingPaused(flag);
    }
}

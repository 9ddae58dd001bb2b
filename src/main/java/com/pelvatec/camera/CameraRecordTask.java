package com.pelvatec.camera;

/**
 * Holds the view and flag so setRecording can run later, when posted.
 */
class CameraRecordTask implements Runnable {

    final CameraView view;
    final boolean flag;

    CameraRecordTask(CameraView cameraView, boolean flag) {
        this.view = cameraView;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.renderer.setRecording(flag);
    }
}

package com.pelvatec.camera;

/**
 * Holds the view and flag so setOption can run later, when posted.
 */
class CameraFlagArgTask implements Runnable {

    final CameraView view;
    final boolean flag;

    CameraFlagArgTask(CameraView cameraView, boolean flag) {
        this.view = cameraView;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.renderer.setOption(flag);
    }
}

package com.pelvatec.camera;

/**
 * Holds the view and flag so setState can run later, when posted.
 */
class CameraFlagTask implements Runnable {

    final CameraView view;
    final boolean flag;

    CameraFlagTask(CameraView cameraView, boolean flag) {
        this.view = cameraView;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.renderer.setState(flag);
    }
}

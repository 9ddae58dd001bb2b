package com.pelvatec.camera;

/**
 * Holds the view and level so setBeautyLevel can run later, when posted.
 */
class CameraBeautyTask implements Runnable {

    final CameraView view;
    final int value;

    CameraBeautyTask(CameraView cameraView, int value) {
        this.view = cameraView;
        this.value = value;
    }

    @Override
    public void run() {
        view.renderer.setBeautyLevel(value);
    }
}

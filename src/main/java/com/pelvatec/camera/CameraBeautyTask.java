package com.pelvatec.camera;

/**
 * Holds the view and mode so setMode can run later on another thread.
 */
class CameraIntArgTask implements Runnable {

    final CameraView view;
    final int value;

    CameraIntArgTask(CameraView cameraView, int value) {
        this.view = cameraView;
        this.value = value;
    }

    @Override
    public void run() {
        view.renderer.setMode(value);
    }
}

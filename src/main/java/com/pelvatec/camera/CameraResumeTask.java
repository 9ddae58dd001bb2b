/*
 * A Runnable that calls resume on the given view's renderer when it runs.
 */
package com.pelvatec.camera;

class CameraResumeTask implements Runnable {

    final CameraView view;

    CameraResumeTask(CameraView cameraView) {
        this.view = cameraView;
    }

    @Override
    public void run() {
        view.renderer.resume();
    }
}

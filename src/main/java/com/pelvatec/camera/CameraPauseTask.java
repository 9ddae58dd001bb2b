/*
 * A Runnable that calls pause on the given view's renderer when it runs.
 */
package com.pelvatec.camera;

class CameraPauseTask implements Runnable {

    final CameraView view;

    CameraPauseTask(CameraView cameraView) {
        this.view = cameraView;
    }

    @Override
    public void run() {
        view.renderer.pause();
    }
}

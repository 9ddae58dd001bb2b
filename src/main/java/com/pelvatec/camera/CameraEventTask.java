/*
 * Holds a MotionEvent so that, when this Runnable runs, it can be passed to the view's renderer
 * through onTouch.
 */
package com.pelvatec.camera;

import android.view.MotionEvent;

class CameraEventTask implements Runnable {

    final CameraView view;
    final MotionEvent event;

    CameraEventTask(CameraView cameraView, MotionEvent event) {
        this.view = cameraView;
        this.event = event;
    }

    @Override
    public void run() {
        view.renderer.onTouch(event);
    }
}

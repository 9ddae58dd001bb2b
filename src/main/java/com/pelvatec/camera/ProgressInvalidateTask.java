/*
 * A Runnable that makes the view's progressDrawable redraw through invalidateSelf when it runs.
 */
package com.pelvatec.camera;

class ProgressInvalidateTask implements Runnable {

    final CircularProgressView view;

    ProgressInvalidateTask(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.progressDrawable.invalidateSelf();
    }
}

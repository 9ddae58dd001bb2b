/*
 * Polls every 50 ms: each run re-posts itself on the view's animationHandler and then calls
 * updateProgress.
 */
package com.pelvatec.camera;

class ProgressPollingTask implements Runnable {

    final CircularProgressView view;

    ProgressPollingTask(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.animationHandler.postDelayed(this, 50L);
        view.updateProgress();
    }
}

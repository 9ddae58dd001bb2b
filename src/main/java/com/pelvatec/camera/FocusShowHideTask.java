package com.pelvatec.camera;

class FocusShowHideTask implements Runnable {

    final FocusImageView view;

    FocusShowHideTask(FocusImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // 8 is View.GONE. The marker is hidden once the show timeout ends.
        view.setVisibility(8);
    }
}

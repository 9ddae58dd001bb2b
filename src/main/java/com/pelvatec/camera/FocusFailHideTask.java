package com.pelvatec.camera;

class FocusFailHideTask implements Runnable {

    final FocusImageView view;

    FocusFailHideTask(FocusImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // 8 is View.GONE. The marker is hidden one second after failure.
        view.setVisibility(8);
    }
}

package com.pelvatec.camera;

class FocusSuccessHideTask implements Runnable {

    final FocusImageView view;

    FocusSuccessHideTask(FocusImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // 8 is View.GONE. The marker is hidden one second after success.
        view.setVisibility(8);
    }
}

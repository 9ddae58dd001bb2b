package com.pelvatec.camera;

import android.view.View;

class FocusSuccessHideTask implements Runnable {

    final FocusImageView view;

    FocusSuccessHideTask(FocusImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The marker is hidden one second after success.
        view.setVisibility(View.GONE);
    }
}

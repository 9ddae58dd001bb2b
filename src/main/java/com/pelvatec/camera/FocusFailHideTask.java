package com.pelvatec.camera;

import android.view.View;

class FocusFailHideTask implements Runnable {

    final FocusImageView view;

    FocusFailHideTask(FocusImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The marker is hidden one second after failure.
        view.setVisibility(View.GONE);
    }
}

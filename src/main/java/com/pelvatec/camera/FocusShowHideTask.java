package com.pelvatec.camera;

import android.view.View;

class FocusShowHideTask implements Runnable {

    final FocusImageView view;

    FocusShowHideTask(FocusImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The marker is hidden once the show timeout ends.
        view.setVisibility(View.GONE);
    }
}

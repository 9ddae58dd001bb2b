package com.caltenor.cutie.ui.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the first layout of the activity's content, then removes itself and lets the activity
 * set up its UI and events.
 */
final class ContentGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AgoraBaseActivity activity;
    final View content;

    ContentGlobalLayoutListener(AgoraBaseActivity activity, View content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onGlobalLayout() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.initUIandEvent();
    }
}

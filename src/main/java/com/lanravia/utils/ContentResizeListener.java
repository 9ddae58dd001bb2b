/*
 * Forwards each global layout pass of the observed view tree to the workaround's
 * possiblyResizeChildOfContent.
 */
package com.lanravia.utils;

import android.view.ViewTreeObserver;

class ContentResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AndroidBug5497Workaround workaround;

    ContentResizeListener(AndroidBug5497Workaround workaround) {
        this.workaround = workaround;
    }

    @Override
    public void onGlobalLayout() {
        this.workaround.possiblyResizeChildOfContent();
    }
}

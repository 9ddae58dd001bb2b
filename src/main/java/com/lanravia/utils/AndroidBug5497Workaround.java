/*
 * Keeps the first child of the activity's content frame as tall as the visible window area. The
 * constructor registers ContentResizeListener on that child's layout observer, and each layout
 * pass calls possiblyResizeChildOfContent. That method compares the visible height with the last
 * one handled and sets the child's height only when it has changed.
 */
package com.lanravia.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen activity adjustResize does not work: the content is resized by hand to the
 * visible height whenever the keyboard opens or closes.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * The last visible height that was handled. It starts at 0, so the first layout pass always
     * sets a height.
     */
    private int usableHeightPrevious;

    /**
     * Call this after setContentView, because the content frame must already have a child. The
     * listener keeps the helper reachable, so no reference needs to be kept.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ContentResizeListener(this));
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height counts as a keyboard. Example: root
            // 2000 and visible 1200 give a gap of 800, which is more than 500, so the height
            // becomes 1200. Visible 1900 gives a gap of 100, so the height goes back to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the window's visible frame, which leaves out the area covered by the keyboard.
        return r.bottom - r.top;
    }
}

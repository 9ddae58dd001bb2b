/*
 * Detects the soft keyboard opening and closing by measuring, on every global layout pass, how
 * much of the root view lies outside the window's visible display frame. The constructor registers
 * the manager with the view tree observer, so detection starts at once. Changes are pushed to the
 * registered listeners in the order they were added, and null entries are skipped. Only a
 * transition fires a callback, because the stored open flag suppresses repeats while the keyboard
 * stays open or closed.
 */
package com.lanravia.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;
    private int lastSoftKeyboardHeightInPx;
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardClosed();

        void onSoftKeyboardOpened(int i);
    }

    public SoftKeyBroadManager(View activityRootView) {
        this(activityRootView, false);
    }

    public SoftKeyBroadManager(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        this.activityRootView.getWindowVisibleDisplayFrame(r);
        // Height hidden from the visible frame; more than 500px is taken as an open keyboard
        int heightDiff = this.activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // Example: a root height of 2000 and a visible frame from 0 to 1200 give 800, which counts
        // as opening. A difference of exactly 500 matches neither branch, so the state holds.
        if (!this.isSoftKeyboardOpened && heightDiff > 500) {
            this.isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(heightDiff);
        } else if (this.isSoftKeyboardOpened && heightDiff < 500) {
            this.isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        this.listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        this.listeners.remove(listener);
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        // The height is stored only on opening, so after a close the getter still returns the last
        // open height.
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;
        for (SoftKeyboardStateListener listener : this.listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    private void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : this.listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public int getLastSoftKeyboardHeightInPx() {
        return this.lastSoftKeyboardHeightInPx;
    }

    public boolean isSoftKeyboardOpened() {
        return this.isSoftKeyboardOpened;
    }

    /**
     * This only overwrites the flag and notifies no one. The next layout pass compares against the
     * new value.
     */
    public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
    }
}

/*
 * Calls openVideoOver on VideoPlayActivity only when the config's mUid differs from the uid
 * captured at construction; when they match, nothing happens.
 */
package com.caltenor.cutie.ui.activity;

final class UidCheckRunnable implements Runnable {
    final VideoPlayActivity activity;
    final int uid;

    UidCheckRunnable(VideoPlayActivity videoPlayActivity, int i) {
        this.activity = videoPlayActivity;
        this.uid = i;
    }

    @Override
    public final void run() {
        if (this.activity.config().mUid != this.uid) {
            this.activity.openVideoOver();
        }
    }
}

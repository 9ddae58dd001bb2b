/*
 * Delayed start of the permission chain: it is skipped once the activity is finishing, and
 * otherwise runs checkSelfPermissions and discards its result.
 */
package com.caltenor.cutie.ui.activity;

class PermissionCheckRunnable implements Runnable {
    final AgoraBaseActivity activity;

    PermissionCheckRunnable(AgoraBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        activity.checkSelfPermissions();
    }
}

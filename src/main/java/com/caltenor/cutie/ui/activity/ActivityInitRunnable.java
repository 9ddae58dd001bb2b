package com.caltenor.cutie.ui.activity;

/**
 * Wraps onDeviceConnected so it can run later, on whatever thread runs this.
 */
final class ActivityInitRunnable implements Runnable {
    final BleBaseActivity activity;

    ActivityInitRunnable(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onDeviceConnected();
    }
}

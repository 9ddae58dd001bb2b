/*
 * Reports a failed BLE write by posting a toast of the exception text to the activity's UI thread;
 * successful writes, with their counts and bytes, are ignored.
 */
package com.caltenor.cutie.ui.activity;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;

public final class BleWriteCallbackImpl extends BleWriteCallback {
    final BleBaseActivity activity;

    BleWriteCallbackImpl(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWriteFailure(BleException exception) {
        this.activity.runOnUiThread(new ToastExceptionRunnable(exception));
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
    }
}

/*
 * Shows a short toast with the BLE exception's string form. It runs on the UI thread when it is
 * posted through runOnUiThread.
 */
package com.caltenor.cutie.ui.activity;

import com.clj.fastble.exception.BleException;
import com.lanravia.utils.ToastUtil;

final class ToastExceptionRunnable implements Runnable {
    final BleException exception;

    ToastExceptionRunnable(BleException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        ToastUtil.shortToast(exception.toString());
    }
}

/*
 * Shows a short toast with a fixed message when run, so callers can post the toast to the UI
 * thread with runOnUiThread.
 */
package com.caltenor.cutie.ui.activity;

import com.lanravia.utils.ToastUtil;

final class ToastRunnable implements Runnable {

    ToastRunnable(String message) {
        this.message = message;
    }

    @Override public final void run() {
        ToastUtil.shortToast(this.message);
    }

    final String message;
}

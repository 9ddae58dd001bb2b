package com.caltenor.cutie.ui.activity;

import com.lanravia.utils.ToastUtil;

final class ToastExceptionRunnable implements Runnable {
    final c.d.a.d.a_2 exception;

    ToastExceptionRunnable(c.d.a.d.a_2 exception) {
        this.exception = exception;
    }

    /**
     * Toasts need a looper thread; the write callback posts this with runOnUiThread.
     */
    @Override
    public final void run() {
        ToastUtil.shortToast(exception.toString());
    }
}

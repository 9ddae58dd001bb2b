package com.caltenor.cutie.ui.activity;

public final class BleWriteCallbackImpl extends c.d.a.b.k {
    final BleBaseActivity activity;

    BleWriteCallbackImpl(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.a.d.a_2 exception) {
        // The toast is posted through runOnUiThread, so this works from any calling thread.
        this.activity.runOnUiThread(new ToastExceptionRunnable(exception));
    }

    @Override
    public void a(int current, int total, byte[] justWrite) {
    }
}

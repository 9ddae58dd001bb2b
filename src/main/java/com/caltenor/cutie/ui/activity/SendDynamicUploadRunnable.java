package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DynamicPresenter;
import g.a.a.c.l;

/**
 * Only the first element of the result's list is uploaded. An empty list throws. The activity's
 * presenter must be a DynamicPresenter or the cast fails.
 */
final class SendDynamicUploadRunnable implements Runnable {
    final SendDynamicActivity activity;
    final l result;

    SendDynamicUploadRunnable(SendDynamicActivity sendDynamicActivity, l imageResult) {
        this.activity = sendDynamicActivity;
        this.result = imageResult;
    }

    @Override
    public final void run() {
        BasePresenter presenter = this.activity.getPresenter();
        ((DynamicPresenter) presenter).uploadImage(this.result.b().get(0).a());
    }
}

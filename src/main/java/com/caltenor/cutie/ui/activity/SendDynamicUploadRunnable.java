/*
 * When run, uploads the compressed file of the first picked image through the activity's
 * DynamicPresenter. Only index 0 of the TakePhoto result is used, so the result must hold at least
 * one image.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DynamicPresenter;
import org.devio.takephoto.model.TResult;

final class SendDynamicUploadRunnable implements Runnable {
    final SendDynamicActivity activity;
    final TResult result;

    SendDynamicUploadRunnable(SendDynamicActivity sendDynamicActivity, TResult imageResult) {
        this.activity = sendDynamicActivity;
        this.result = imageResult;
    }

    @Override
    public final void run() {
        BasePresenter presenter = this.activity.getPresenter();
        ((DynamicPresenter) presenter).uploadImage(this.result.getImages().get(0).getCompressPath());
    }
}

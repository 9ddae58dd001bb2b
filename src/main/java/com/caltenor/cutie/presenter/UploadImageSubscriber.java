/*
 * Receives the cover-upload reply for a LiveStreamPresenter. showLoading runs first on both the
 * success path and the failure path, and the reply is then split by its code.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.UpdateImageInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class UploadImageSubscriber extends KJJSubscriber<UpdateImageInfo> {
    final LiveStreamPresenter presenter;

    UploadImageSubscriber(LiveStreamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateImageInfo updateImageInfo) {
        super.onSuccess(updateImageInfo);
        this.presenter.getView().showLoading();
        if (updateImageInfo == null) {
            Intrinsics.throwNpe();
        }
        // Code 0 hands the returned data to showMessageError. Other codes show the server
        // message.
        if (updateImageInfo.getCode() == 0) {
            this.presenter.getView().showMessageError(updateImageInfo.getData());
        } else {
            this.presenter.getView().showMessageText(updateImageInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().showLoading();
        // A null throwable or a null message leaves the view with only the showLoading call.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

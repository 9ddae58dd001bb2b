/*
 * Reports the result of the image upload that DynamicPresenter.uploadImage starts. It calls
 * showLoading first on both success and failure, then chooses a view method by response code.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.UpdateImageInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of DynamicPresenter.uploadImage. Code 0 passes the response data to showMessageError; otherwise
 * only the message reaches the view.
 */
public final class DynamicImageSubscriber extends KJJSubscriber <UpdateImageInfo>{
    final DynamicPresenter presenter;

    DynamicImageSubscriber(DynamicPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateImageInfo getImageInfo) {
        super.onSuccess(getImageInfo);
        this.presenter.getView().showLoading();
        // A null response throws right after showLoading, so neither showMessageError nor
        // showMessageText is called.
        if (getImageInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (getImageInfo.getCode() == 0) {
            this.presenter.getView().showMessageError(getImageInfo.getData());
        } else {
            this.presenter.getView().showMessageText(getImageInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        // A null throwable, or a null message, ends after showLoading with no text shown; a null
        // throwable does not throw here.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null) {
                this.presenter
                        .getView()
                        .onError(message);
            }

        }
    }
}

/*
 * Handles the result of DynamicPresenter.publishDynamic. After showLoading, code 0 calls
 * showPaymentEmpty and any other code passes the server message to showPaymentError, while
 * failures go to the view's onError.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;
import com.pelvalin.http.model.dynamic.response.PublishDynamicInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class PublishDynamicSubscriber extends KJJSubscriber<PublishDynamicInfo> {
    final DynamicPresenter presenter;

    PublishDynamicSubscriber(DynamicPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PublishDynamicInfo publishDynamicInfo) {
        super.onSuccess(publishDynamicInfo);
        // showLoading comes before the null check, so the view receives it even for a null
        // response that then throws.
        this.presenter.getView().showLoading();
        if (publishDynamicInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (publishDynamicInfo.getCode() == 0) {
            // Success reads no data from the response; only the code decides.
            this.presenter.getView().showPaymentEmpty();
        } else {
            this.presenter.getView().showPaymentError(publishDynamicInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        BaseView view = this.presenter.getView();
        // A null throwable throws NullPointerException; a null message shows nothing.
        if (throwable == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            String message = throwable.getMessage();
            if (message != null) {
                view.onError(message);
            }
        }
    }
}

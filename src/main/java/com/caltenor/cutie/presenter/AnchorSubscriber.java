/*
 * Receives the anchor-information reply for an AnchorPresenter and passes either the data or the
 * server message to that presenter's view. It calls showLoading first on both the success path and
 * the failure path.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.AnchorInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorSubscriber extends KJJSubscriber<AnchorInfo> {
    final AnchorPresenter presenter;

    AnchorSubscriber(AnchorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AnchorInfo anchorInfo) {
        super.onSuccess(anchorInfo);
        this.presenter.getView().showLoading();
        if (anchorInfo == null) {
            Intrinsics.throwNpe();
        }
        // Code 0 is the only success code; every other code sends the server message to
        // showAnchorError.
        if (anchorInfo.getCode() == 0) {
            this.presenter.getView().showAnchorInfo(anchorInfo.getData());
        } else {
            this.presenter.getView().showAnchorError(anchorInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().showLoading();
        // String.valueOf turns a null throwable into the text "null" instead of throwing, so
        // onError runs on every failure here.
        this.presenter.getView().onError(String.valueOf(e));
    }
}

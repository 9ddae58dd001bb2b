/*
 * Reports the set-password result from PasswordPresenter. showLoading comes first, then
 * showResultEmpty for code 0 or showResultError with the server message for any other code.
 * Failures that carry a message go to onError.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;
import com.pelvalin.http.model.login.response.SetPasswordInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordSubscriber extends KJJSubscriber<SetPasswordInfo> {
    final PasswordPresenter presenter;

    SetPasswordSubscriber(PasswordPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SetPasswordInfo setPasswordInfo) {
        super.onSuccess(setPasswordInfo);
        // showLoading runs here even though PasswordPresenter.setPassword made no hideLoading call
        // before the request.
        this.presenter.getView().showLoading();
        // A null response throws after showLoading, so neither result method is called.
        if (setPasswordInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (setPasswordInfo.getCode() == 0) {
            // Success reads no field of the response other than the code.
            this.presenter.getView().showResultEmpty();
        } else {
            this.presenter.getView().showResultError(setPasswordInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        // Unlike the digital subscribers, this one throws NullPointerException on a null throwable,
        // after showLoading has already run; a null message shows nothing.
        BaseView view = this.presenter.getView();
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

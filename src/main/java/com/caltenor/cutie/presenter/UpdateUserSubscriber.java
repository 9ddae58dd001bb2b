/*
 * Handles the profile update sent by UserInfoPresenter.updateUserInfo. After showLoading, code 0
 * calls showShareDialog and other codes pass the server message to showShareError. Failures that
 * carry a message reach onError.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;
import com.pelvalin.http.model.login.response.UpdateUserInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserSubscriber extends KJJSubscriber<UpdateUserInfo> {
    final UserInfoPresenter presenter;

    UpdateUserSubscriber(UserInfoPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateUserInfo updateUserInfo) {
        super.onSuccess(updateUserInfo);
        // Runs before the response is checked, so it also comes before the throw for a null
        // response.
        this.presenter.getView().showLoading();
        if (updateUserInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (updateUserInfo.getCode() == 0) {
            // Success shows the dialog without reading any data from the response.
            this.presenter.getView().showShareDialog();
        } else {
            this.presenter.getView().showShareError(updateUserInfo.getMessage());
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

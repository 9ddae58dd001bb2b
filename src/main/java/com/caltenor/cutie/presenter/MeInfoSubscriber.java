/*
 * Turns the user-info reply into view calls: code 0 sends the data to showUserInfo, any other code
 * sends the server's message to showUserInfoError, and a thrown failure goes to onError.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.KJJSubscriber;

/**
 * Result of MePresenter.requestUserInfo, as UserInfoCallback does for FollowPresenter.
 */
public final class MeInfoSubscriber extends KJJSubscriber<UserInfo> {
    final MePresenter presenter;

    MeInfoSubscriber(MePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfo t) {
        super.onSuccess(t);
        this.presenter.getView().showLoading();
        if (t.getCode() == 0) {
            this.presenter.getView().showUserInfo(t.getData());
        } else {
            this.presenter.getView().showUserInfoError(t.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().showLoading();
        // String.valueOf turns a null message into the text "null".
        this.presenter.getView().onError(String.valueOf(e.getMessage()));
    }
}

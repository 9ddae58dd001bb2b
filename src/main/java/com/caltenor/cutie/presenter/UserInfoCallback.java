/*
 * Handles the user info response for FollowPresenter.queryUserInfo. Code 0 passes the data to
 * showUserInfo, and other codes pass the message to showUserInfoError. Loading is hidden first on
 * every path.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.FollowView;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class UserInfoCallback extends KJJSubscriber<UserInfo> {

    final FollowPresenter presenter;

    UserInfoCallback(FollowPresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        // A null response throws NullPointerException before any FollowView method runs.
        if (t == null) {throw new NullPointerException();}
        // The raw FollowPresenter field gives the erased view type, so the code casts to
        // FollowView; a view of any other type throws ClassCastException.
        if (t.getCode() == 0) {
            ((FollowView)this.presenter.getView()).showUserInfo(t.getData());
        } else {
            ((FollowView)this.presenter.getView()).showUserInfoError(t.getMessage());
        }

    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // A null throwable throws NullPointerException rather than reporting an error; a null
        // message shows nothing.
        if (e == null) {
            throw new NullPointerException();
        } else {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

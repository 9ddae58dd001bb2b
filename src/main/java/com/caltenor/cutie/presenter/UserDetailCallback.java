/*
 * Handles the user info response for UserPresenter. Code 0 passes the data to showUserInfo, and
 * any other code passes its message to showUserInfoError. Loading is hidden before either outcome.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class UserDetailCallback extends KJJSubscriber<UserInfo> {
    final UserPresenter presenter;
    UserDetailCallback(UserPresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        // A null response throws NullPointerException after loading is hidden, so neither view
        // method runs.
        if (t == null) {throw new NullPointerException();}

        if (t.getCode() == 0) {
            this.presenter.getView().showUserInfo(t.getData());
        } else {
            // The message is passed through unchecked and may be null.
            this.presenter.getView().showUserInfoError(t.getMessage());
        }

    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // A null throwable throws NullPointerException; a null message shows nothing.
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

/*
 * Handles a follow response for UserPresenter in the same way as FollowCallback, but without a
 * cast. The UserPresenter view exposes hideUserLoading and showUserError directly.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.FollowInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class UserFollowCallback extends KJJSubscriber<FollowInfo> {

    final UserPresenter presenter;
    UserFollowCallback(UserPresenter presenter){
        super();
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(FollowInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        // A null response throws after loading is hidden.
        if (t == null) {throw new NullPointerException();}

        // Code 0 hides only the user loading indicator and passes no data on. Other codes show
        // their message, which may be null.
        if (t.getCode() == 0) {
            this.presenter.getView().hideUserLoading();
        } else {
            this.presenter.getView().showUserError(t.getMessage());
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

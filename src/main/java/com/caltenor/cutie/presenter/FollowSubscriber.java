/*
 * Reports a follow request made by OtherPersonalPresenter on its DynamicFollowView. Each callback
 * calls showLoading first. Code 0 then leads to hideUserLoading, other codes lead to showUserError
 * with the server message, and a failure's non-null message goes to onError.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.DynamicFollowView;
import com.pelvalin.http.model.login.response.FollowInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class FollowSubscriber extends KJJSubscriber<FollowInfo> {

    final OtherPersonalPresenter presenter;

    FollowSubscriber(OtherPersonalPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FollowInfo followInfo) {
        super.onSuccess(followInfo);
        presenter.getView().showLoading();

        // A null response throws NullPointerException after showLoading has run, so neither
        // hideUserLoading nor showUserError is called.
        if (followInfo == null) {
            throw null;
        }

        if (followInfo.getCode() == 0)
            presenter.getView().hideUserLoading();
        else presenter.getView().showUserError(followInfo.getMessage());

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        // Here a null throwable throws NullPointerException, where the wallet subscribers skip it;
        // a null message shows nothing.
        DynamicFollowView view = presenter.getView();
        if (throwable == null)
            throw null;
        else {
            String message = throwable.getMessage();
            if (message != null)
                view.onError(message);
        }

    }

}

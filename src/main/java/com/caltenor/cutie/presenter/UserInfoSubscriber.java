/*
 * Handles the user info request that a DynamicListPresenter refresh sends, then chains the list
 * load. After a reply with any code, or a failure with a non-null throwable, it calls reloadList,
 * so the dynamics page is requested only after the user info reply.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.DynamicView;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class UserInfoSubscriber extends KJJSubscriber<UserInfo> {

    final DynamicListPresenter presenter;

    UserInfoSubscriber(DynamicListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        super.onSuccess(userInfo);
        presenter.getView().showLoading();

        if (userInfo == null) {
            throw null;
        }

        // Either branch falls through to reloadList; a null response throws before that call, so
        // no list request follows.
        if (userInfo.getCode() == 0)
            ((DynamicView) presenter.getView()).showUserInfo(userInfo.getData());
        else ((DynamicView) presenter.getView()).showUserInfoError(userInfo.getMessage());
        presenter.reloadList();
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        DynamicView view = (DynamicView) presenter.getView();
        // A null throwable throws NullPointerException and skips reloadList; a null message shows
        // nothing and the list still reloads.
        if (throwable == null)
            throw null;
        else {
            String message = throwable.getMessage();
            if (message != null)
                view.onError(message);
        }

        presenter.reloadList();
    }

}

/*
 * Delivers the user's coin information to a CoinsPresenter's view. Both callbacks update the view
 * state first and set the state to PagingPresenter's idle value last, so the presenter is idle
 * again whichever way the request ends.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class UserCoinsSubscriber extends KJJSubscriber<QueryUserCoinsInfo> {
    final CoinsPresenter presenter;

    UserCoinsSubscriber(CoinsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryUserCoinsInfo queryUserCoinsInfo) {
        super.onSuccess(queryUserCoinsInfo);
        this.presenter.updateViewState();
        if (queryUserCoinsInfo == null) {
            Intrinsics.throwNpe();
        }
        // Code 0 passes the data to showCoinsInfo; every other code passes the server message to
        // showCoinsError.
        if (queryUserCoinsInfo.getCode() == 0) {
            this.presenter.getView().showCoinsInfo(queryUserCoinsInfo.getData());
        } else {
            this.presenter.getView().showCoinsError(queryUserCoinsInfo.getMessage());
        }
        this.presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.updateViewState();
        // Unlike the paging list subscribers, a failure that carries a message does reach onError
        // here.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
        this.presenter.setState(PagingPresenter.status.getIdle());
    }
}

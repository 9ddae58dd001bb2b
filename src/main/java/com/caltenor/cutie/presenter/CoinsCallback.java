/*
 * Handles the user coins query for UserPresenter. It calls hideLoading on neither the success path
 * nor the failure path.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class CoinsCallback extends KJJSubscriber<QueryUserCoinsInfo> {
    final UserPresenter presenter;

    CoinsCallback(UserPresenter presenter){
        super();
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(QueryUserCoinsInfo t) {
        super.onSuccess(t);
        if (t == null) {throw new NullPointerException();}

        if (t.getCode() == 0) {
            this.presenter.getView().showUserCoins(t.getData());
        } else {
            // A nonzero code goes to showLiveRoomMessage, even if the message is null.
            this.presenter.getView().showLiveRoomMessage(t.getMessage());
        }
    }
    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        // A null throwable, or one with a null message, leaves the view untouched.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

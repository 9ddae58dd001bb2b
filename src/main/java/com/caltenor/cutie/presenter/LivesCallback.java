/*
 * Handles the live info response for UserPresenter: code 0 goes to showLiveInfo, and other codes
 * go to showLiveInfoError. Loading is hidden before either outcome, and on failure it is hidden
 * before the message check.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.LivesInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class LivesCallback extends KJJSubscriber<LivesInfo> {

    final UserPresenter presenter;
    LivesCallback(UserPresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LivesInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        // A null response throws after loading is hidden.
        if (t == null) {throw new NullPointerException();}

        if (t.getCode() == 0) {
            this.presenter.getView().showLiveInfo(t.getData());
        } else {
            this.presenter.getView().showLiveInfoError(t.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // For a null throwable or a null message, the view gets nothing beyond the hidden loading
        // indicator.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

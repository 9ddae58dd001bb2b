/*
 * Handles the update check response for UpdatePresenter. Code 0 passes the data to showUpdateInfo,
 * and any other code passes its message to showUpdateError. Loading is hidden before either
 * outcome.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.CheckUpdataInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class CheckUpdateCallback extends KJJSubscriber<CheckUpdataInfo> {

   final UpdatePresenter presenter;

   CheckUpdateCallback(UpdatePresenter presenter){
        super();
        this.presenter = presenter;
   }

    @Override
    public void onSuccess(CheckUpdataInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        if (t != null && t.getCode() == 0) {
            this.presenter.getView().showUpdateInfo(t.getData());
        } else {
            // Only a null response throws here, after loading is hidden. A nonzero code passes its
            // message on unchecked, even when it is null.
            if (t == null) {throw new NullPointerException();}
            this.presenter.getView().showUpdateError(t.getMessage());
        }

    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // A null throwable throws NullPointerException; a null message shows nothing.
        if (e == null) {
            throw new NullPointerException();
        }
        String message = e.getMessage();
        if (message != null) {
            this.presenter.getView().onError(message);
        }
    }
}

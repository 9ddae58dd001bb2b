/*
 * Handles the basic gift list response for GiftPresenter, hiding loading first on both success and
 * failure.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.QueryBasicsGiftsInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class GiftsCallback extends KJJSubscriber<QueryBasicsGiftsInfo> {

    final GiftPresenter presenter;

    GiftsCallback(GiftPresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryBasicsGiftsInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        if (t == null) {throw new NullPointerException();}

        // Code 0 passes the data, possibly null, to showGiftsList. Any other code passes its
        // message to showGiftsError.
        if (t.getCode() == 0) {
            this.presenter.getView().showGiftsList(t.getData());
        } else {
            this.presenter.getView().showGiftsError(t.getMessage());
        }

    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // A null throwable, or one with no message, hides loading and does nothing else.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }

    }
}

/*
 * Requests the basic gift list for a GiftsView, showing loading first; GiftsCallback hides it and
 * delivers the result.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.GiftsView;
import com.pelvalin.http.model.wallet.RxWalletAPI;

public final class GiftPresenter extends BasePresenter<GiftsView> {
    public final void queryGifts() {
        this.getView().showLoading();
        RxWalletAPI.queryBasicsGifts(this.getTag(), new GiftsCallback(this));
    }

}

/*
 * Delivers the outcome of an order placed through ExchangePresenter to its view. showLoading is
 * called first on both the success and the failure callback.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.PlanceOrderInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles PlanceOrderInfo for ExchangePresenter. On code 0 the response data goes to
 * showPricesError; any other code passes only the message to showPricesMessage.
 */
public final class PlaceOrderSubscriber extends KJJSubscriber<PlanceOrderInfo> {
    final ExchangePresenter presenter;

    PlaceOrderSubscriber(ExchangePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlanceOrderInfo planceOrderInfo) {
        super.onSuccess(planceOrderInfo);
        this.presenter.getView().showLoading();
        // A null response throws right after showLoading, so neither showPricesError nor
        // showPricesMessage runs.
        if (planceOrderInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (planceOrderInfo.getCode() == 0) {
            this.presenter.getView().showPricesError(planceOrderInfo.getData());
        } else {
            this.presenter.getView().showPricesMessage(planceOrderInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        // A null throwable or an exception without a message shows nothing beyond showLoading. A
        // failure is never passed to any prices method, only to onError.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null) {
                this.presenter
                        .getView()
                        .onError(message);
            }

        }
    }
}

/*
 * Turns the price query started through ExchangePresenter into view calls. A non-zero code sends
 * only the server message to showPricesNotice. A transport failure sends the exception message to
 * onError, and showLoading comes first on both callbacks.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.PricesView;
import com.pelvalin.http.model.wallet.response.QueryBasicsPricesInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles QueryBasicsPricesInfo for ExchangePresenter. On code 0 only the country list from the data
 * is passed to the view.
 */
public final class BasicPricesSubscriber extends KJJSubscriber <QueryBasicsPricesInfo>{
    final ExchangePresenter presenter;

    BasicPricesSubscriber(ExchangePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryBasicsPricesInfo queryBasicsPricesInfo) {
        super.onSuccess(queryBasicsPricesInfo);
        // This is called at the start of every success callback, including the paths that then
        // throw.
        this.presenter.getView().showLoading();
        if (queryBasicsPricesInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (queryBasicsPricesInfo.getCode() == 0) {
            PricesView view = this.presenter.getView();
            // Data missing under code 0 throws instead of showing an empty list, because
            // getCountryList is read straight off it.
            if (queryBasicsPricesInfo.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                view.showPricesList(queryBasicsPricesInfo.getData().getCountryList());
            }
        } else {
            this.presenter.getView().showPricesNotice(queryBasicsPricesInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        // A null throwable, or a throwable without a message, ends with only showLoading having
        // been called.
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

/*
 * Handles the response to WalletPresenter.applyExtract and reports it on the wallet view. Each
 * callback first calls the view's showLoading, which pairs with the hideLoading the presenter
 * calls before sending. Success code 0 leads to hideIncomeLoading, and any other code shows the
 * server message.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.ApplyExtractInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class ApplyExtractSubscriber extends KJJSubscriber<ApplyExtractInfo> {

    final WalletPresenter presenter;

    ApplyExtractSubscriber(WalletPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApplyExtractInfo applyExtractInfo) {
        super.onSuccess(applyExtractInfo);
        presenter.getView().showLoading();

        // A null response throws NullPointerException after showLoading has already run.
        if (applyExtractInfo == null) {
            throw null;
        }

        if (applyExtractInfo.getCode() == 0) {
            presenter.getView().hideIncomeLoading();
        } else presenter.getView().showIncomeMessage(applyExtractInfo.getMessage());

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null)
                presenter.getView().onError(message);
        }

    }

}

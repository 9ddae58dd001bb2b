/*
 * Shows the stored user's income fetched by WalletPresenter.loadIncome. After showLoading, code 0
 * passes the data to showIncomeInfo and any other code passes the server message to
 * showIncomeError. A null response throws NullPointerException.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.QueryUserIncomeInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class UserIncomeSubscriber extends KJJSubscriber<QueryUserIncomeInfo> {

    final WalletPresenter presenter;

    UserIncomeSubscriber(WalletPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryUserIncomeInfo incomeInfo) {
        super.onSuccess(incomeInfo);
        presenter.getView().showLoading();

        if (incomeInfo == null) {
            throw null;
        }

        if (incomeInfo.getCode() == 0)
            presenter.getView().showIncomeInfo(incomeInfo.getData());
        else presenter.getView().showIncomeError(incomeInfo.getMessage());

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        // A failure reaches onError only when both the throwable and its message are non-null.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null)
                presenter.getView().onError(message);
        }

    }

}

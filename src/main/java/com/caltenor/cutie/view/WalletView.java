package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryUserIncomeInfo;

/**
 * Income callbacks: receive income data, report an income error or message, and hide the income
 * loading state.
 */
public interface WalletView extends BaseView {
    void showIncomeInfo(QueryUserIncomeInfo.Data info);

    void showIncomeError(String message);

    void hideIncomeLoading();

    void showIncomeMessage(String message);
}

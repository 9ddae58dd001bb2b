/*
 * Pages through the logged-in user's income and consumption records. Refresh and load-more send
 * the same request, built from the stored login's uid and the current page and page size kept by
 * PagingPresenter. IncomeConsumeSubscriber then advances the page and resets the state.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.IncomeConsumeView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeConsumePresenter extends PagingPresenter<IncomeConsumeView> {
    private final void loadIncomeConsume() {
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        // Relies on a stored login; if getLogin returns null, the getUid call below throws.
        LoginAndRegisterInfo.Data login = instance.getLogin();
        RxWalletAPI.queryUserIncomeConsume(getTag(), login.getUid(), getCurrentPage(), getPageSize(), new IncomeConsumeSubscriber(this));
    }

    @Override
    protected void onLoadMore() {
        this.loadIncomeConsume();
    }

    @Override
    protected void onRefresh() {
        this.loadIncomeConsume();
    }
}

/*
 * Loads the signed-in user's coin consumption records one page at a time. Refresh and load-more
 * both send the same wallet query, and CoinsConsumeSubscriber decides which view method shows the
 * page.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.CoinsConsumeView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CoinsConsumePresenter extends PagingPresenter<CoinsConsumeView> {
    private void loadCoins() {
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // The uid comes from the stored login, and the page number and size are read from
        // PagingPresenter state when the call is made.
        RxWalletAPI.queryUserCoinsConsume(this.getTag(), login.getUid(), this.getCurrentPage(), this.getPageSize(), new CoinsConsumeSubscriber(this));
    }

    @Override
    protected void onLoadMore() {
        this.loadCoins();
    }

    @Override
    protected void onRefresh() {
        this.loadCoins();
    }
}

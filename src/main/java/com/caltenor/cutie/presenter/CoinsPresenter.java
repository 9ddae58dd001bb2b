/*
 * Loads the stored user's coin records on refresh through queryUserCoins, which takes no page
 * number, and hands the result to UserCoinsSubscriber.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.CoinsView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

public final class CoinsPresenter extends PagingPresenter<CoinsView> {

    private void loadCoins() {

        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data data = preferUserUtils.getLogin();
        RxWalletAPI.queryUserCoins(getTag(), data.getUid(), new UserCoinsSubscriber(this));
    }

    @Override
    protected void onRefresh() {
        loadCoins();
    }

    /**
     * Sends no request, so only refresh fetches coins.
     */
    @Override
    protected void onLoadMore() {

    }

}

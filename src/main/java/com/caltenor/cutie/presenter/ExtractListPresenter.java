/*
 * Pages the stored user's extraction records. Refresh and load-more send the same request with the
 * presenter's current page and page size, and ExtractListSubscriber applies the result and
 * advances the page.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.ExtractListView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

public final class ExtractListPresenter extends PagingPresenter<ExtractListView> {

    private void loadExtracts() {
        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data data = preferUserUtils.getLogin();

        RxWalletAPI.applayExtract(getTag(), data.getUid(), getCurrentPage(), getPageSize(), new ExtractListSubscriber(this));
    }

    @Override
    protected void onLoadMore() {
        loadExtracts();
    }

    @Override
    protected void onRefresh() {
        loadExtracts();
    }

}

/*
 * Fetches the recharge prices and places orders, sending each result to its own subscriber;
 * refresh only reloads the prices. Each call first invokes the view's hideLoading.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.PricesView;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.PlanceOrderParam;
import com.pelvalin.http.utils.PreferUserUtils;

/**
 * Recharge: the price list, and an order whose txn_id opens the payment page.
 */
public final class ExchangePresenter extends BasePresenter<PricesView> {

    public final void loadPrices() {
        this.getView().hideLoading();
        RxWalletAPI.queryBasicsPrices(this.getTag(), new BasicPricesSubscriber(this));
    }

    public final void refresh() {
        loadPrices();
    }

    public final void pay(String pid, int price) {
        this.getView().hideLoading();
        PlanceOrderParam param = new PlanceOrderParam();
        param.setPid(pid);
        param.setPrice(price);
        // A stored login is required, as getLogin() is dereferenced without a check; the platform
        // is fixed to "android".
        param.setUid(PreferUserUtils.getInstance().getLogin().getUid());
        param.setPlatform("android");
        RxWalletAPI.planceOrder(this.getTag(), param, new PlaceOrderSubscriber(this));
    }
}

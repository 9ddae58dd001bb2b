/*
 * Runs the wallet screen's two requests for the stored login's user: loadIncome fetches income
 * into UserIncomeSubscriber, and applyExtract submits an extraction with ApplyExtractSubscriber.
 * Both call the view's hideLoading first, and the subscriber calls showLoading when the reply or
 * failure arrives.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.WalletView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.ApplyExtractParam;
import com.pelvalin.http.utils.PreferUserUtils;

public final class WalletPresenter extends BasePresenter<WalletView> {

    public final void loadIncome() {
        getView().hideLoading();

        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data data = preferUserUtils.getLogin();

        RxWalletAPI.queryUserIncome(getTag(), data.getUid(), new UserIncomeSubscriber(this));
    }

    public final void applyExtract(int amount, int money) {
        getView().hideLoading();
        ApplyExtractParam param = new ApplyExtractParam();
        // Amount and money are passed through unchanged, with no range check here.
        param.setAmount(amount);
        param.setMoney(money);

        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data login = preferUserUtils.getLogin();

        param.setUid(login.getUid());

        RxWalletAPI.applayExtract(getTag(), param, new ApplyExtractSubscriber(this));
    }

}

/*
 * Drives the join-queue screen in two steps: loadBasicsControls fetches the options that
 * BasicsControlsSubscriber shows, and joinQueue sends the option the user picked. Both call the
 * view's hideLoading before sending, and the matching subscriber calls showLoading on the reply.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.QueueView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.JoinQueueParam;
import com.pelvalin.http.model.wallet.response.QueryBasicsContolsInfo;
import com.pelvalin.http.utils.PreferUserUtils;

public final class JoinQueuePresenter extends BasePresenter<QueueView> {

    public final void loadBasicsControls() {
        getView().hideLoading();
        RxWalletAPI.queryBasicsContols(getTag(), new BasicsControlsSubscriber(this));
    }

    public final void joinQueue(String sid, long lid, QueryBasicsContolsInfo.Data selectItemData) {
        getView().hideLoading();

        JoinQueueParam param = new JoinQueueParam();

        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data login = preferUserUtils.getLogin();

        param.setUid(login.getUid());
        param.setSid(sid);
        param.setLid(lid);
        // Amount, seconds and cid come from the chosen option, so selectItemData must be non-null;
        // the uid comes from the stored login.
        param.setAmount(selectItemData.getAmount());
        param.setSeconds(selectItemData.getSeconds());
        param.setCid(selectItemData.getCid());

        RxWalletAPI.joinQueue(getTag(), param, new JoinQueueSubscriber(this));
    }

}

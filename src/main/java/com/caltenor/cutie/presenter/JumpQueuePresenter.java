/*
 * Loads jump-queue options and submits a jump; both methods call the view's hideLoading before
 * sending.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.JumpQueueView;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.JumpQueueParam;

public final class JumpQueuePresenter extends BasePresenter<JumpQueueView> {

    public final void loadQueues() {
        getView().hideLoading();
        RxWalletAPI.queryBasicsQueues(getTag(),new BasicsQueuesSubscriber(this));
    }

    public final void jumpQueue(int amount, long qid, String rid) {
        getView().hideLoading();
        // Unlike the other presenters here, this request carries only amount, qid and rid, and no
        // stored login is read.
        JumpQueueParam jumpQueueParam = new JumpQueueParam();

        jumpQueueParam.setAmount(amount);
        jumpQueueParam.setQid(qid);
        jumpQueueParam.setRid(rid);

        RxWalletAPI.jumpQueue(getTag(),jumpQueueParam,new JumpQueueSubscriber(this));
    }

}

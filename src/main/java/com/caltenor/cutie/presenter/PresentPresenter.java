package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.PresentView;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.GiveGiftParam;
import com.pelvalin.http.utils.PreferUserUtils;

/**
 * Gives a gift (category 1000, id = gid) or a coupon (2000, id = cid) to the anchor sid in live
 * lid.
 */
public final class PresentPresenter extends BasePresenter<PresentView> {

    public final void sendPresent(int category, String id, long lid, String sid) {
        this.getView().hideLoading();
        GiveGiftParam param = new GiveGiftParam();
        param.setCategory(category);
        param.setGid(id);
        param.setLid(lid);
        param.setSid(sid);
        param.setUid(PreferUserUtils.getInstance().getLogin().getUid());
        RxWalletAPI.giveGift(this.getTag(), param, new GiveGiftSubscriber(this));
    }
}

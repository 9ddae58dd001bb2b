/*
 * Requests a live room's anchor information. It rejects a null uid, calls the view's hideLoading,
 * then sends the request under this presenter's tag, and AnchorSubscriber handles the reply.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.AnchorView;
import com.pelvalin.http.model.login.RxLoginAPI;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorPresenter extends BasePresenter<AnchorView> {
    /**
     * 获取主播信息
     *
     * @param lid 直播间id
     * @param uid 主播id
     */
    public final void loadAnchorInfo(long lid, String uid) {
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        getView().hideLoading();
        RxLoginAPI.getLiversInfo(getTag(), lid, uid, new AnchorSubscriber(this));
    }
}

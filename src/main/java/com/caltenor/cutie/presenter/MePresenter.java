package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.MeView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.utils.PreferUserUtils;

/**
 * The Me tab's user info: the user set by setUserId, as seen by the logged-in user.
 */
public final class MePresenter extends BasePresenter<MeView> {

    private String userId;

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void requestUserInfo() {
        this.getView().hideLoading();
        RxLoginAPI.queryUserInfo(this.getTag(), this.userId, PreferUserUtils.getInstance().getLogin().getUid(), new MeInfoSubscriber(this));
    }
}

/*
 * Sends a follow from the logged-in user to the user whose sid this presenter holds, with
 * FollowSubscriber taking the reply.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.DynamicFollowView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.FollowParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

public final class OtherPersonalPresenter extends DynamicListPresenter<DynamicFollowView> {

    /**
     * Follows the user whose sid is set on this presenter; a null sid is sent unchanged.
     */
    public final void follow() {
        getView().hideLoading();
        FollowParam param = new FollowParam();
        param.setSid(getSid());

        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        // A stored login is required; getUid is called on it without a check.
        LoginAndRegisterInfo.Data login = preferUserUtils.getLogin();

        param.setUid(login.getUid());
        RxLoginAPI.follow(getTag(), param, new FollowSubscriber(this));
    }

}

/*
 * Sends follow and user info requests about one target user, whose sid must be set with setSid
 * first. Both calls use the uid from the stored login and show loading before the request.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.FollowView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.FollowParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

public  class FollowPresenter<T extends FollowView> extends BasePresenter<T> {

    /**
     * Null until setSid is called; follow and queryUserInfo send it as it is, without checking.
     */
    private String sid;

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void follow() {
        this.getView().showLoading();
        FollowParam param = new FollowParam();
        param.setSid(this.sid);
        PreferUserUtils instance = PreferUserUtils.getInstance();
        // A missing stored login throws when the uid is read, after loading has already been
        // shown.
        param.setUid(instance.getLogin().getUid());
        RxLoginAPI.follow(this.getTag(), param, new FollowCallback(this));
    }

    public final void queryUserInfo() {
        this.getView().showLoading();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        // The same applies here: a null login throws at getUid after loading is shown.
        LoginAndRegisterInfo.Data login = instance.getLogin();
        RxLoginAPI.queryUserInfo(this.getTag(), this.sid, login.getUid(), new UserInfoCallback(this));
    }

}

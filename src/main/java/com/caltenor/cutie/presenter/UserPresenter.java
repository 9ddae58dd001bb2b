/*
 * Handles a viewer's actions in a live room for a UserView: spending coins, loading live lists,
 * following, querying coins and user info, and the queue calls inherited from QueuePresenter.
 * loadLives, follow and queryUserInfo all read the sid field, so setSid must run first or those
 * requests carry a null sid. Each request sends this presenter's tag and the stored login's uid,
 * and a separate callback that holds this presenter receives the reply.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.UserView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.FollowParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.ObscureParam;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserPresenter extends QueuePresenter<UserView> {
    /**
     * Null until setSid runs; obscureCoins takes its own sid argument and neither reads nor
     * changes this field.
     */
    private String sid;

    /**
     * 消耗购买的硬币
     *
     * @param amount 数量
     * @param cid    商品id
     * @param sid    主播id
     * @param lid    直播间id
     */
    public final void obscureCoins(int amount, String cid, String sid, long lid) {
        Intrinsics.checkParameterIsNotNull(cid, "cid");
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        getView().hideLoading();
        ObscureParam param = new ObscureParam();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        // The spender is always the stored login, not a caller-supplied id.
        param.setUid(instance.getLogin().getUid());
        param.setAmount(amount);
        param.setCid(cid);
        param.setSid(sid);
        param.setLid(lid);
        RxWalletAPI.obscure(getTag(), param, new ObscureCallback(this));
    }

    /**
     * 设置主播id
     *
     * @param sid 主播id
     */
    public final void setSid(String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.sid = sid;
    }

    public final String getSid() {
        return this.sid;
    }

    /**
     * 查询直播列表
     *
     * @param isFollow 是否关注
     */
    public final void loadLives(boolean isFollow) {
        getView().hideLoading();
        int tag = getTag();
        String sid = this.sid;
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        // isFollow and the current sid, null if setSid has not run, are passed to the request
        // unchanged.
        RxLoginAPI.lives(tag, isFollow, sid, instance.getLogin().getUid(), new LivesCallback(this));
    }

    /**
     * 关注主播
     */
    public final void follow() {
        getView().hideLoading();
        FollowParam param = new FollowParam();
        param.setSid(sid);
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        param.setUid(instance.getLogin().getUid());
        RxLoginAPI.follow(getTag(), param, new UserFollowCallback(this));
    }

    /**
     * 查询会员硬币信息
     */
    public final void queryUserCoins() {
        // No hideLoading call comes before this query, unlike the other request methods in this
        // class.
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        RxWalletAPI.queryUserCoins(getTag(), login.getUid(), new CoinsCallback(this));
    }

    /**
     * 查询会员信息
     */
    public final void queryUserInfo() {
        getView().hideLoading();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // Here sid is passed before the login uid, whereas follow sets both on a FollowParam
        // object.
        RxLoginAPI.queryUserInfo(getTag(), sid, login.getUid(), new UserDetailCallback(this));
    }
}

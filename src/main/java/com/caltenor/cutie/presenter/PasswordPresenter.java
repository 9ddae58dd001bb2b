/*
 * Sends a set-password request for the signed-in user. It combines the given email and plain
 * password with the uid from the stored login, and SetPasswordSubscriber reports the result to the
 * security view.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.SecurityView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.SetPasswordParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordPresenter extends BasePresenter<SecurityView> {
    /**
     * A null email or password is rejected by Intrinsics before the param is built. No hideLoading
     * call is made before this request, yet SetPasswordSubscriber calls showLoading on the reply.
     */
    public final void setPassword(String email, String password) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        SetPasswordParam param = new SetPasswordParam();
        param.setEmail(email);
        param.setPlainPwd(password);
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        param.setUid(login.getUid());
        RxLoginAPI.setPassword(this.getTag(), param, new SetPasswordSubscriber(this));
    }
}

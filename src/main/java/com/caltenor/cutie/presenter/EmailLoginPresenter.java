/*
 * Starts an email login. Both arguments must be non-null, the view's hideLoading runs, and the
 * email and password go into an EmailLoginParam sent under this presenter's tag, with
 * LoginSubscriber handling the reply.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LoginView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.EmailLoginParam;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginPresenter extends BasePresenter<LoginView> {
    /**
     * 邮箱登录
     *
     * @param email    邮箱地址
     * @param password 密码
     */
    public final void loginWithEmail(String email, String password) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        getView().hideLoading();
        EmailLoginParam param = new EmailLoginParam();
        param.setEmail(email);
        // The password goes into the param exactly as passed in, through setPlainPwd.
        param.setPlainPwd(password);
        RxLoginAPI.emailLogin(getTag(), param, new LoginSubscriber(this));
    }
}

/*
 * Turns the email-login reply into view calls for an EmailLoginPresenter. showLoading runs first;
 * then code 0 passes the login data to showRegisterInfo, and any other code passes the server
 * message to showRegisterError.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LoginView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSubscriber extends KJJSubscriber<LoginAndRegisterInfo> {
    final EmailLoginPresenter presenter;

    LoginSubscriber(EmailLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginAndRegisterInfo loginAndRegisterInfo) {
        super.onSuccess(loginAndRegisterInfo);
        this.presenter.getView().showLoading();
        if (loginAndRegisterInfo == null) {
            Intrinsics.throwNpe();
        }
        // Only the code decides the branch; on code 0 the data is forwarded without a null check.
        if (loginAndRegisterInfo.getCode() == 0) {
            this.presenter.getView().showRegisterInfo(loginAndRegisterInfo.getData());
        } else {
            this.presenter.getView().showRegisterError(loginAndRegisterInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        // Runs before the throwable is checked, so the view changes even when the null check below
        // then throws.
        this.presenter.getView().showLoading();
        LoginView loginView = this.presenter.getView();
        // A null exception throws NullPointerException; onError runs only when a message exists.
        if (e == null) {
            Intrinsics.throwNpe();
        }
        String message = e.getMessage();
        if (message != null) {
            loginView.onError(message);
        }
    }
}

/*
 * Maps the register reply onto the view: hideLoading runs first in every case, then code 0
 * delivers the data to showLoginInfo, while any other code and any thrown failure reach
 * showLoginError.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.net.KJJSubscriber;

/**
 * Result of RegisterPresenter.register: the login on code 0, else the error, which FlashActivity
 * answers with its retry dialog.
 */
public final class RegisterCallback extends KJJSubscriber<LoginAndRegisterInfo> {
    final RegisterPresenter presenter;

    RegisterCallback(RegisterPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginAndRegisterInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        if (t.getCode() == 0) {
            this.presenter.getView().showLoginInfo(t.getData());
        } else {
            this.presenter.getView().showLoginError(t.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // Here the exception's message is passed, which can be null.
        this.presenter.getView().showLoginError(e.getMessage());
    }
}

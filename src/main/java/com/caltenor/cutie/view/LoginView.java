/*
 * Register result callbacks: the returned login-and-register data, or an error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;

public interface LoginView extends BaseView{
    void showRegisterInfo(LoginAndRegisterInfo.Data info);
    void showRegisterError(String message);
}

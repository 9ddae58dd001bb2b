/*
 * Screen callbacks for an account login: the returned data, or an error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;

public interface AccountLoginView extends BaseView{
    void showLoginInfo(LoginAndRegisterInfo.Data info);
    void showLoginError(String message);
}

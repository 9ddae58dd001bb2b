/*
 * Loading and error callbacks plus user-info data or a user-info error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.UserInfo;

public interface MeView extends BaseView{
    void showUserInfo(UserInfo.Data info);
    void showUserInfoError(String message);
}

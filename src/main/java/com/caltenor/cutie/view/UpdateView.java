/*
 * Callbacks that receive update-check data or an update error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.CheckUpdataInfo;

public interface UpdateView extends BaseView{
    void showUpdateError(String error);
    void showUpdateInfo(CheckUpdataInfo.Data info);
}

/*
 * Sends a registration request for an AccountLoginView with the given imei and channel, an empty
 * code, and the platform fixed to android. RegisterCallback handles the reply after loading is
 * shown.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.AccountLoginView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.RegisterParam;

public  final class RegisterPresenter extends BasePresenter<AccountLoginView> {
    public final void register(String imei, String channel) {
        this.getView().showLoading();
        RegisterParam param = new RegisterParam();
        param.setCode("");
        param.setImei(imei);
        param.setChannel(channel);
        param.setPlatform("android");
        RxLoginAPI.register(this.getTag(), param, new RegisterCallback(this));
    }
}

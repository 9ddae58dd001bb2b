/*
 * Starts an update check for an UpdateView, showing loading first; CheckUpdateCallback hides it
 * and shows the update info or error.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.UpdateView;
import com.pelvalin.http.model.login.RxLoginAPI;

public final class UpdatePresenter extends BasePresenter<UpdateView> {

    public final void checkUpdate(String versionName) {
        this.getView().showLoading();
        RxLoginAPI.checkUpdatVertion(this.getTag(), new CheckUpdateCallback(this));
    }
}

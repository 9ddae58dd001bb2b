/*
 * Adds deletion to the dynamic list presenter. deleteDynamic calls the view's hideLoading, then
 * sends the item's mid with the stored login's uid. It passes the list position through
 * DeleteDynamicSubscriber so the reply can refer back to that row.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.DeleteDynamicView;
import com.pelvalin.http.model.dynamic.RxDynamicAPI;
import com.pelvalin.http.model.login.request.DeleteDynamicParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

public class DynamicDeletePresenter extends DynamicListPresenter<DeleteDynamicView> {
    public final void deleteDynamic(String mid,int position) {
        getView().hideLoading();

        DeleteDynamicParam deleteDynamicParam = new DeleteDynamicParam();
        deleteDynamicParam.setMid(mid);

        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data login = preferUserUtils.getLogin();

        deleteDynamicParam.setUid(login.getUid());
        RxDynamicAPI.deleteDynamic(getTag(),deleteDynamicParam,new DeleteDynamicSubscriber(this,position));
    }
}

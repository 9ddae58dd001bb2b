/*
 * Sends the on/off bluetooth setting for the stored login's uid, tagged with the presenter's tag,
 * and hands the reply to a BluetoothSubscriber that holds no presenter reference.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BluetoothView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

public class BluetoothPresenter<T extends BluetoothView> extends QueuePresenter<T>{
    public final void setBluetooth(boolean isOpen) {
        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data data = preferUserUtils.getLogin();

        RxLoginAPI.bluetooth(getTag(),isOpen,data.getUid(), new BluetoothSubscriber());
    }
}

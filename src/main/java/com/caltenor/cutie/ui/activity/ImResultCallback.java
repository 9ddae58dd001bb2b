/*
 * After an IM call, clears the Bluetooth flag on the activity's presenter, which is cast to
 * BluetoothPresenter, but only when the result code is 0. Any other code leaves the flag
 * unchanged.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.BluetoothPresenter;

public final class ImResultCallback extends BasicCallback {
    final BleBaseActivity activity;

    ImResultCallback(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int resultCode, String s) {
        if (resultCode == 0) {
            BasePresenter basePresenter = activity.getPresenter();
            ((BluetoothPresenter) basePresenter).setBluetooth(false);
        }
    }
}

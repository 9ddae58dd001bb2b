/*
 * Receives the bluetooth setting reply without touching any view. onSuccess only rejects a null
 * response with NullPointerException, and onFail leaves everything to the superclass.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.BlueToothInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class BluetoothSubscriber extends KJJSubscriber<BlueToothInfo> {

    BluetoothSubscriber() {
    }

    @Override
    public void onSuccess(BlueToothInfo bluetoothInfo) {
        super.onSuccess(bluetoothInfo);
        if(bluetoothInfo == null){
            throw null;
        }
      bluetoothInfo.getCode();
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
    }

}

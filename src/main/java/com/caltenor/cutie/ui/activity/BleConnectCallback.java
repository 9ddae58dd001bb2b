/*
 * Relays the BLE library's connection events to the owning BleBaseActivity, one activity method
 * per event with the same arguments. On a failed connection it also stops any scan and disconnects
 * every device through the shared BleManager instance.
 */
package com.caltenor.cutie.ui.activity;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public final class BleConnectCallback extends BleGattCallback {
    final BleBaseActivity activity;

    BleConnectCallback(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartConnect() {
        this.activity.onStartConnect();
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        this.activity.onConnectSuccess(bleDevice, gatt, status);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        this.activity.onConnectFail(bleDevice, exception);
        // Runs after the activity's onConnectFail, so the activity learns of the failure before
        // the library state is reset.
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
    }

    @Override
    public void onDisConnected(boolean success, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        this.activity.onDisConnected(success, bleDevice, gatt, status);
    }
}

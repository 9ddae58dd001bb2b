package com.caltenor.cutie.ui.activity;

import android.bluetooth.BluetoothGatt;

/**
 * Relays each connection event to the activity; only the failure case does more than forward.
 */
public final class BleConnectCallback extends c.d.a.b.b_2 {
    final BleBaseActivity activity;

    BleConnectCallback(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.onStartConnect();
    }

    @Override
    public void a(c.d.a.c.c_2 bleDevice, BluetoothGatt gatt, int status) {
        this.activity.onConnectSuccess(bleDevice, gatt, status);
    }

    @Override
    public void a(c.d.a.c.c_2 bleDevice, c.d.a.d.a_2 exception) {
        // The activity is told of the failure before the two calls on the shared instance run.
        this.activity.onConnectFail(bleDevice, exception);
        c.d.a.a_2.g().a();
        c.d.a.a_2.g().c();
    }

    @Override
    public void a(boolean success, c.d.a.c.c_2 bleDevice, BluetoothGatt gatt, int status) {
        this.activity.onDisConnected(success, bleDevice, gatt, status);
    }
}

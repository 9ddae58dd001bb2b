/*
 * Turns BLE scan results into a connection: a scanned device that is not yet connected stops the
 * scan and is handed to BleBaseActivity.connectDevice. Scan start and scan finish are forwarded to
 * the activity.
 */
package com.caltenor.cutie.ui.activity;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;

import java.util.List;

public final class BleScanListener extends BleScanCallback {
    final BleBaseActivity activity;

    BleScanListener(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
        // Only a device that is not connected yet is connected; the scan is cancelled first.
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().cancelScan();
            BleBaseActivity.connectDevice(activity, bleDevice);
        }

    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        this.activity.onScanFinished(scanResultList);
    }

    @Override
    public void onScanStarted(boolean success) {
        this.activity.onStartScan(success);
    }

    @Override
    public void onLeScan(BleDevice bleDevice) {
        // Defers to the library's default handling and adds nothing.
        super.onLeScan(bleDevice);
    }
}

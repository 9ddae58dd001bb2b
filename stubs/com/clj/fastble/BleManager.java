// Stands in for FastBle's com.clj.fastble.BleManager (2.x): a small replacement that hands on to
// android.bluetooth (LE scan, connectGatt, writeCharacteristic). Callbacks arrive on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BleDevice> scanResults = new ArrayList<>();
    /** Links being opened or open, by BleDevice.getKey(). */
    private final Map<String, BleBluetooth> connections = new LinkedHashMap<>();

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private boolean logEnabled;
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;

    private final Runnable scanTimeout = this::finishScan;

    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            mainHandler.post(() -> onDeviceFound(result));
        }

        @Override
        public void onScanFailed(int errorCode) {
            log("scan failed: " + errorCode);
            mainHandler.post(() -> finishScan());
        }
    };

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    Context getContext() {
        return context;
    }

    public BleManager enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    /** A failed connect is tried again count times, interval ms apart. */
    public BleManager setReConnectCount(int count, long interval) {
        this.reConnectCount = Math.max(count, 0);
        this.reConnectInterval = Math.max(interval, 0);
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    /** Limit on each write, in ms. */
    public BleManager setOperateTimeout(int timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    int getReConnectCount() {
        return reConnectCount;
    }

    long getReConnectInterval() {
        return reConnectInterval;
    }

    long getConnectOverTime() {
        return connectOverTime;
    }

    int getOperateTimeout() {
        return operateTimeout;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRuleConfig = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    private boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Scans with the rule set in initScanRule: onScanStarted at once, onLeScan for each matching
     * advertisement, onScanning for each new matching device, onScanFinished on timeout or cancelScan.
     */
    public void scan(BleScanCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleScanCallback can not be Null!");
        }
        BluetoothLeScanner scanner = isBlueEnable() ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner == null || scanState != BleScanState.STATE_IDLE) {
            log("scan not started: Bluetooth off or already scanning");
            callback.onScanStarted(false);
            return;
        }
        scanCallback = callback;
        scanResults.clear();
        scanState = BleScanState.STATE_SCANNING;
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanner.startScan(null, settings, leScanCallback);
        callback.onScanStarted(true);
        if (scanRuleConfig.getScanTimeOut() > 0) {
            mainHandler.postDelayed(scanTimeout, scanRuleConfig.getScanTimeOut());
        }
    }

    public void cancelScan() {
        if (scanState == BleScanState.STATE_SCANNING) {
            finishScan();
        }
    }

    private void finishScan() {
        mainHandler.removeCallbacks(scanTimeout);
        if (scanState != BleScanState.STATE_SCANNING) {
            return;
        }
        scanState = BleScanState.STATE_IDLE;
        if (isBlueEnable() && bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(leScanCallback);
        }
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        callback.onScanFinished(new ArrayList<>(scanResults));
    }

    private void onDeviceFound(ScanResult result) {
        if (scanState != BleScanState.STATE_SCANNING || !matchesRule(result)) {
            return;
        }
        ScanRecord record = result.getScanRecord();
        BleDevice bleDevice = new BleDevice(result.getDevice(), result.getRssi(), record != null ? record.getBytes() : null);
        scanCallback.onLeScan(bleDevice);
        for (BleDevice known : scanResults) {
            if (known.getKey().equals(bleDevice.getKey())) {
                return;
            }
        }
        scanResults.add(bleDevice);
        log("found " + bleDevice.getName() + " " + bleDevice.getMac());
        scanCallback.onScanning(bleDevice);
    }

    /** The MAC, the names (contained when fuzzy, else equal) and any service UUID must match. */
    private boolean matchesRule(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        ScanRecord record = result.getScanRecord();
        String mac = scanRuleConfig.getDeviceMac();
        if (!TextUtils.isEmpty(mac) && !mac.equalsIgnoreCase(device.getAddress())) {
            return false;
        }
        String[] names = scanRuleConfig.getDeviceNames();
        if (names != null && names.length > 0) {
            String name = device.getName();
            if (name == null && record != null) {
                name = record.getDeviceName();
            }
            boolean found = false;
            for (String wanted : names) {
                if (name != null && wanted != null && (scanRuleConfig.isFuzzy() ? name.contains(wanted) : name.equals(wanted))) {
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        UUID[] uuids = scanRuleConfig.getServiceUuids();
        if (uuids != null) {
            List<ParcelUuid> advertised = record != null ? record.getServiceUuids() : null;
            boolean any = false;
            boolean found = false;
            for (UUID uuid : uuids) {
                if (uuid != null) {
                    any = true;
                    found |= advertised != null && advertised.contains(new ParcelUuid(uuid));
                }
            }
            return !any || found;
        }
        return true;
    }

    /** Opens a GATT link; onConnectSuccess comes once its services are discovered. */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback bleGattCallback) {
        if (bleGattCallback == null) {
            throw new IllegalArgumentException("BleGattCallback can not be Null!");
        }
        if (!isBlueEnable()) {
            bleGattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return null;
        }
        if (bleDevice == null || bleDevice.getDevice() == null) {
            bleGattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            return null;
        }
        BleBluetooth bleBluetooth = new BleBluetooth(this, bleDevice);
        BleBluetooth old = connections.put(bleDevice.getKey(), bleBluetooth);
        if (old != null) {
            old.destroy();
        }
        return bleBluetooth.connect(scanRuleConfig.isAutoConnect(), bleGattCallback);
    }

    void removeConnection(BleBluetooth bleBluetooth) {
        String key = bleBluetooth.getDevice().getKey();
        if (connections.get(key) == bleBluetooth) {
            connections.remove(key);
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = bleDevice != null ? connections.get(bleDevice.getKey()) : null;
        return bleBluetooth != null && bleBluetooth.isConnected();
    }

    /** Writes data in one piece; onWriteSuccess(1, 1, data) once the device confirms it. */
    public void write(BleDevice bleDevice, String uuid_service, String uuid_write, byte[] data, BleWriteCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        }
        if (data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is Null!"));
            return;
        }
        // Here the data goes out as one GATT write, so onWriteSuccess is called once, with 1 and
        // 1. FastBle's own write of this form splits data longer than 20 bytes into 20-byte
        // packets and reports each packet with its index and count.
        BleBluetooth bleBluetooth = bleDevice != null ? connections.get(bleDevice.getKey()) : null;
        if (bleBluetooth == null || !bleBluetooth.isConnected()) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        bleBluetooth.write(uuid_service, uuid_write, data, callback);
    }

    /** Each link reports onDisConnected(true, ...) once the device has let go. */
    public void disconnectAllDevice() {
        for (BleBluetooth bleBluetooth : new ArrayList<>(connections.values())) {
            bleBluetooth.disconnect();
        }
    }

    /** Closes every link at once; no further callbacks come from them. */
    public void destroy() {
        for (BleBluetooth bleBluetooth : new ArrayList<>(connections.values())) {
            bleBluetooth.destroy();
        }
        connections.clear();
    }

    void log(String message) {
        if (logEnabled) {
            Log.i("FastBle", message);
        }
    }
}

// Stands in for FastBle's internal com.clj.fastble.bluetooth.BleBluetooth: one GATT link to a device,
// handing on to android.bluetooth.BluetoothGatt. Its GATT callbacks are moved to the main thread.
package com.clj.fastble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class BleBluetooth extends BluetoothGattCallback {

    private enum State { CONNECTING, CONNECTED, DISCONNECTED, FAILED }

    /** A write waiting for the device's answer. */
    private static final class PendingWrite {
        final BleWriteCallback callback;
        final byte[] data;
        final Runnable timeout;

        PendingWrite(BleWriteCallback callback, byte[] data, Runnable timeout) {
            this.callback = callback;
            this.data = data;
            this.timeout = timeout;
        }
    }

    private final BleManager manager;
    private final BleDevice bleDevice;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** By characteristic UUID; a new write on the same characteristic takes over. */
    private final Map<String, PendingWrite> writes = new HashMap<>();
    private BleGattCallback gattCallback;
    private BluetoothGatt gatt;
    private State state = State.DISCONNECTED;
    private boolean autoConnect;
    private boolean activeDisconnect;
    private int retries;

    private final Runnable connectTimeout = () -> {
        closeGatt();
        failed(new BleException(BleException.ERROR_CODE_TIMEOUT, "Connect timeout"));
    };

    BleBluetooth(BleManager manager, BleDevice bleDevice) {
        this.manager = manager;
        this.bleDevice = bleDevice;
    }

    BleDevice getDevice() {
        return bleDevice;
    }

    boolean isConnected() {
        return state == State.CONNECTED;
    }

    BluetoothGatt connect(boolean autoConnect, BleGattCallback callback) {
        this.autoConnect = autoConnect;
        this.gattCallback = callback;
        this.retries = 0;
        this.activeDisconnect = false;
        callback.onStartConnect();
        return openGatt();
    }

    private BluetoothGatt openGatt() {
        state = State.CONNECTING;
        BluetoothDevice device = bleDevice.getDevice();
        if (Build.VERSION.SDK_INT >= 23) {
            gatt = device.connectGatt(manager.getContext(), autoConnect, this, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = device.connectGatt(manager.getContext(), autoConnect, this);
        }
        if (gatt == null) {
            failed(new BleException(BleException.ERROR_CODE_OTHER, "GATT connect exception occurred!"));
        } else {
            mainHandler.postDelayed(connectTimeout, manager.getConnectOverTime());
        }
        return gatt;
    }

    /** A failed attempt is tried again while retries are left, else reported. */
    private void connectFailed(int status, String description) {
        mainHandler.removeCallbacks(connectTimeout);
        closeGatt();
        if (retries < manager.getReConnectCount()) {
            retries++;
            mainHandler.postDelayed(() -> openGatt(), manager.getReConnectInterval());
        } else {
            failed(new BleException(BleException.ERROR_CODE_GATT, description + " (status " + status + ")"));
        }
    }

    private void failed(BleException exception) {
        state = State.FAILED;
        manager.removeConnection(this);
        gattCallback.onConnectFail(bleDevice, exception);
    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt changed, final int status, final int newState) {
        mainHandler.post(() -> {
            if (changed != gatt) {
                return;
            }
            manager.log("connection state " + newState + ", status " + status);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (state == State.CONNECTING && !changed.discoverServices()) {
                    connectFailed(status, "GATT discover services exception occurred!");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (state == State.CONNECTING) {
                    connectFailed(status, "GATT connect exception occurred!");
                } else if (state == State.CONNECTED) {
                    state = State.DISCONNECTED;
                    closeGatt();
                    manager.removeConnection(this);
                    gattCallback.onDisConnected(activeDisconnect, bleDevice, changed, status);
                }
            }
        });
    }

    @Override
    public void onServicesDiscovered(final BluetoothGatt discovered, final int status) {
        mainHandler.post(() -> {
            if (discovered != gatt || state != State.CONNECTING) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mainHandler.removeCallbacks(connectTimeout);
                state = State.CONNECTED;
                gattCallback.onConnectSuccess(bleDevice, discovered, status);
            } else {
                connectFailed(status, "GATT discover services exception occurred!");
            }
        });
    }

    void write(String serviceUuid, String charUuid, byte[] data, final BleWriteCallback callback) {
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(UUID.fromString(charUuid)) : null;
        int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        if (characteristic == null || (characteristic.getProperties() & writable) == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        final String key = characteristic.getUuid().toString();
        PendingWrite previous = writes.remove(key);
        if (previous != null) {
            mainHandler.removeCallbacks(previous.timeout);
        }
        final PendingWrite pending = new PendingWrite(callback, data, () -> {
            writes.remove(key);
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Write timeout"));
        });
        writes.put(key, pending);
        boolean started;
        if (Build.VERSION.SDK_INT >= 33) {
            started = gatt.writeCharacteristic(characteristic, data, characteristic.getWriteType()) == BluetoothStatusCodes.SUCCESS;
        } else {
            characteristic.setValue(data);
            started = gatt.writeCharacteristic(characteristic);
        }
        if (!started) {
            writes.remove(key);
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
        } else {
            mainHandler.postDelayed(pending.timeout, manager.getOperateTimeout());
        }
    }

    @Override
    public void onCharacteristicWrite(final BluetoothGatt written, final BluetoothGattCharacteristic characteristic, final int status) {
        mainHandler.post(() -> {
            PendingWrite pending = written == gatt ? writes.remove(characteristic.getUuid().toString()) : null;
            if (pending == null) {
                return;
            }
            mainHandler.removeCallbacks(pending.timeout);
            manager.log("write status " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                pending.callback.onWriteSuccess(1, 1, pending.data);
            } else {
                pending.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "GATT write status " + status));
            }
        });
    }

    void disconnect() {
        activeDisconnect = true;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /** Drops every pending callback and closes the link. */
    void destroy() {
        state = State.DISCONNECTED;
        mainHandler.removeCallbacksAndMessages(null);
        writes.clear();
        closeGatt();
    }

    private void closeGatt() {
        if (gatt != null) {
            BluetoothGatt closing = gatt;
            gatt = null;
            closing.disconnect();
            closing.close();
        }
    }
}

/*
 * Runs an abstract activity base for finding, connecting to and talking to a BLE toy through the
 * FastBle manager. Startup goes onCreate, then the Bluetooth and permission check, then a GPS
 * check, then startBleScan installs the scan rule and startScan runs it, with results going to
 * BleScanListener and BleConnectCallback. On a connection, onServicesDiscovered stores the device,
 * the gatt and the motor-service characteristics, and onDeviceConnected then marks the IM user
 * online and female. A disconnect reverses this and scans again. writeData can only send once the
 * write characteristic has been stored, so it depends on a connection having run first.
 */
package com.caltenor.cutie.ui.activity

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.api.BasicCallback

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.HexUtil

import com.caltenor.cutie.R
import com.caltenor.cutie.ble.BleUuids
import com.caltenor.cutie.presenter.BluetoothPresenter
import com.lanravia.utils.ToastUtil

import java.util.UUID

/**
 * 扫描设备
 */
abstract class BleBaseActivity<T : BluetoothPresenter<*>> : BaseActivity<T>() {

    /**
     * Matched in onActivityResult; getGpsRequestCode hands it to callers outside the class.
     */
    private val GPS_REQUEST_CODE = 1

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this class's own request.
     */
    private val PERMISSION_REQUEST_CODE = 2

    /**
     * Set only in onServicesDiscovered, so it stays null until a connection succeeds;
     * reconnectDevice and writeData do nothing while it is null.
     */
    private var bleDevice: BleDevice? = null

    private var gatt: BluetoothGatt? = null

    /**
     * Holds the motor-service characteristic whose UUID equals BleUuids.buttonService; writeData
     * sends to it.
     */
    private var writeCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Holds the motor-service characteristic whose UUID equals BleUuids.dataService.
     */
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Gives static, Java-friendly access to the private connect function and the GPS request code.
     */
    companion object {
        @JvmStatic
        fun connectDevice(activity: BleBaseActivity<*>, bleDevice: BleDevice) = activity.connect(bleDevice)

        @JvmStatic
        fun getGpsRequestCode(activity: BleBaseActivity<*>): Int = activity.GPS_REQUEST_CODE
    }

    fun onScanFinished(scanResultList: List<BleDevice>) {
        ToastUtil.shortToast(resources.getString(R.string.ble_search_end))
    }

    fun onStartScan(success: Boolean) {
        ToastUtil.shortToast(resources.getString(R.string.ble_start_search))
    }

    fun onStartConnect() {
        ToastUtil.shortToast(resources.getString(R.string.ble_start_connect))
    }

    fun getBleDevice(): BleDevice? {
        return bleDevice
    }

    /**
     * On API 23 and above, this decides whether scanning starts or the location-settings dialog is
     * shown.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (locationManager != null) {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            false
        }
    }

    /**
     * Scans with whatever rule startBleScan last installed.
     */
    protected fun startScan() {
        BleManager.getInstance().scan(BleScanListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must come before the option setters and before any scan or connect.
        BleManager.getInstance().init(getApplication())
        val options = BleManager.getInstance()
        options.enableLog(true)
        // One reconnect attempt after 5000 ms, a 20000 ms connect timeout and a 5000 ms limit per
        // operation.
        options.setReConnectCount(1, 5000)
        options.setConnectOverTime(20000)
        options.setOperateTimeout(5000)
        // This is the only call of the check in this class, so after a refusal scanning resumes
        // only through the permission or settings results.
        this.checkBluetoothAndPermissions()
    }

    private fun checkBluetoothAndPermissions() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled) {
            // While Bluetooth is off, no permission request or scan starts here.
            Toast.makeText(this, getString(R.string.please_open_blue), Toast.LENGTH_LONG).show()
        } else {
            // Fine location is the one permission checked; it goes on to the GPS check.
            val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")
            val needReq = mutableListOf<String>()
            for (per in permissions) {
                // A permission already held starts scanning at once; the rest are requested,
                // and the answer arrives in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, per) == PackageManager.PERMISSION_GRANTED) {
                    this.checkLocationPermission(per)
                } else {
                    needReq.add(per)
                }
            }
            // A request is made only when at least one permission is missing.
            if (needReq.isNotEmpty()) {
                val permissions2 = needReq.toTypedArray()
                ActivityCompat.requestPermissions(this, permissions2, this.PERMISSION_REQUEST_CODE)
            }
        }
    }

    open fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
        ToastUtil.shortToast(resources.getString(R.string.ble_connect_fail))
    }

    /**
     * Disconnecting sets the profile gender to male, where reconnectDevice sets it to female, so
     * the IM profile mirrors the connection state.
     */
    open fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        ToastUtil.shortToast(resources.getString(R.string.ble_connect_close))
        setImOnline(false, ImResultCallback(this))
        val myInfo = JMessageClient.getMyInfo()
        if (myInfo != null) {
            myInfo.gender = UserInfo.Gender.male
            JMessageClient.updateMyInfo(UserInfo.Field.gender, myInfo, object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String?) {

                }
            })
        }
        // Scanning is skipped while finishing, because onDestroy then destroys the manager.
        if (!isFinishing) {
            this.startScan()
        }
    }

    /**
     * Characteristics are stored before onDeviceConnected runs, so writes issued from it can find
     * the write characteristic.
     */
    open fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        this.onServicesDiscovered(bleDevice, gatt, status)
        // onDeviceConnected is posted to the UI thread, so the callback's thread does not
        // matter.
        runOnUiThread { onDeviceConnected() }
    }

    /**
     * Walks gatt.services, which must already be discovered. Example: a motor service with the
     * data and button characteristics sets notify to data and write to button. The info-service
     * and battery-service loops store nothing.
     */
    fun onServicesDiscovered(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        this.bleDevice = bleDevice
        this.gatt = gatt
        for (service in gatt.services) {
            val uuid = service.uuid.toString()
            if (uuid == BleUuids.motorService) {
                for (character in service.characteristics) {
                    val characterUuid = character.uuid.toString()
                    if (characterUuid == BleUuids.dataService) {
                        notifyCharacteristic = character
                    } else if (characterUuid == BleUuids.buttonService) {
                        writeCharacteristic = character
                    }
                }
            } else if (uuid == BleUuids.infoService) {
                for (character in service.characteristics) {
                    val characterUuid = character.uuid.toString()
                    if (characterUuid == BleUuids.ledService || characterUuid == BleUuids.steeringService || characterUuid == BleUuids.hornService || characterUuid == BleUuids.lightService || characterUuid == BleUuids.brakeService || characterUuid == BleUuids.wheelService) {
                    }
                }
            } else if (uuid == BleUuids.batteryService) {
                for (character in service.characteristics) {
                    val characterUuid = character.uuid.toString()
                    characterUuid == BleUuids.sensorService
                }
            }
        }
    }

    // Connected: the toy's state is reported.
    override fun onDeviceConnected() {
        reconnectDevice()
    }

    /**
     * Acts only when getReconnectInterval is above 0, a device is stored and the manager still
     * reports it connected; otherwise the call does nothing.
     */
    fun reconnectDevice() {
        if (this.getReconnectInterval() > 0L && this.getBleDevice() != null && BleManager.getInstance().isConnected(this.getBleDevice())) {
            this.setImOnline(true, object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String?) {
                    Log.e("onlineImResult", responseMessage)
                }
            })
            // Throws if no presenter is attached.
            this.getPresenter()!!.setBluetooth(true)
            val myInfo = JMessageClient.getMyInfo()
            if (myInfo != null) {
                myInfo.gender = UserInfo.Gender.female
                JMessageClient.updateMyInfo(UserInfo.Field.gender, myInfo, object : BasicCallback() {
                    override fun gotResult(responseCode: Int, responseMessage: String?) {

                    }
                })
            }
        }

    }

    /**
     * Private; outside code reaches it through connectDevice in the companion.
     */
    private fun connect(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, BleConnectCallback(this))
    }

    /**
     * getSpecialUUID("") returns null, so the rule has no service filter. Only the name filter
     * applies, fuzzy-matched against the single prefix "MonsterPub", with auto-connect on and a
     * 10000 ms scan timeout.
     */
    private fun startBleScan() {
        val uuids = getSpecialUUID("")
        val devices = getPrefix("MonsterPub")
        val builder = BleScanRuleConfig.Builder()
        builder.setServiceUuids(uuids)
        // getPrefix returns non-null here because its input text is not empty.
        builder.setDeviceName(true, *devices!!)
        builder.setDeviceMac("")
        builder.setAutoConnect(true)
        builder.setScanTimeOut(10000L)
        val scanRule = builder.build()
        BleManager.getInstance().initScanRule(scanRule)
    }

    /**
     * Splits on commas and drops trailing empty parts, so "a,b," gives ["a","b"]; null or empty
     * text gives null.
     */
    private fun getPrefix(text: String?): Array<String>? {
        return if (TextUtils.isEmpty(text)) {
            null
        } else {
            text!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }
    }

    /**
     * Maps each comma-separated entry to a UUID, or to null when it does not split into five dash
     * parts. "x,abc" gives [null, null]. ",,," splits to nothing and falls through to the final
     * null.
     */
    private fun getSpecialUUID(text: String?): Array<UUID?>? {
        if (TextUtils.isEmpty(text)) {
            return null
        } else {
            val uuidStrList = text!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (uuidStrList.isNotEmpty()) {
                val uuids = arrayOfNulls<UUID>(uuidStrList.size)
                for (i in uuids.indices) {
                    val uuidSection = uuidStrList[i].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // only entries made of five dash-separated parts are parsed
                    if (uuidSection.size != 5) {
                        uuids[i] = null
                    } else {
                        // UUID.fromString can still throw on a five-part entry whose parts are not
                        // valid hex.
                        uuids[i] = UUID.fromString(uuidStrList[i])
                    }
                }
                return uuids
            }
        }

        return null
    }

    /**
     * Each granted permission goes on to the GPS check; denied ones are ignored, so nothing scans
     * after a refusal.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    this.checkLocationPermission(permissions[i])
                }
            }
        }

    }

    /**
     * Below API 23 GPS is not needed to scan. Otherwise an undismissable dialog is shown, whose
     * buttons go to FinishOnClickListener and LocationSettingsClickListener.
     */
    private fun checkLocationPermission(permission: String?) {
        when (permission) {
            "android.permission.ACCESS_FINE_LOCATION" -> if (Build.VERSION.SDK_INT < 23 || this.isGpsEnabled()) {
                this.startBleScan()
                this.startScan()
            } else {
                AlertDialog.Builder(this).setTitle(R.string.notifyTitle).setMessage(R.string.gpsNotifyMsg).setNegativeButton(R.string.cancel, FinishOnClickListener(this)).setPositiveButton(R.string.setting, LocationSettingsClickListener(this)).setCancelable(false).show()
            }
        }

    }

    /**
     * Devices are disconnected before the manager is destroyed, and super runs last.
     */
    override fun onDestroy() {
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
        super.onDestroy()
    }

    protected override fun onResume() {
        super.onResume()
    }

    /**
     * On returning with GPS enabled, the rule is installed and the scan starts; if GPS is still
     * off, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.GPS_REQUEST_CODE && this.isGpsEnabled()) {
            this.startBleScan()
            this.startScan()
        }

    }

    /**
     * Cancels a running scan so it does not go on after the activity stops being visible.
     */
    protected override fun onStop() {
        super.onStop()
        val scanState = BleManager.getInstance().getScanSate()
        if (scanState != BleScanState.STATE_IDLE) {
            BleManager.getInstance().cancelScan()
        }
    }

    /**
     * The base handler runs first; the event is then written only while the stored device is
     * connected.
     */
    override fun sendInput(event: String?) {
        super.sendInput(event)
        if (null != event && BleManager.getInstance().isConnected(this.getBleDevice())) {
            this.writeData(0, event)
        }

    }

    /**
     * value is a hex string, so "A1FF" becomes the bytes 0xA1 and 0xFF. The service UUID is read
     * from the characteristic itself, and only a failure is reported to the user.
     */
    fun writeData(type: Int, value: String) {
        val bluetoothDevice = getBleDevice()
        val writeCharacteristic = writeCharacteristic
        if (bluetoothDevice != null && writeCharacteristic != null) {
            BleManager.getInstance().write(
                bluetoothDevice,
                writeCharacteristic.service.uuid.toString(),
                writeCharacteristic.uuid.toString(),
                HexUtil.hexStringToBytes(value),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

                    }

                    override fun onWriteFailure(exception: BleException?) {
                        ToastUtil.shortToast("写入失败")
                    }
                })
        }
    }

}

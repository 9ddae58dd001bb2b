/*
 * Holds the BLE UUID strings as public static fields, plus a map that gives display names to some
 * of them. Each string uses the Bluetooth base UUID form, and only the 16-bit value in the first
 * group differs between them. The map is filled once, when the class loads, and is looked up by
 * the exact string.
 */
package com.caltenor.cutie.ble;

import java.util.HashMap;

public class BleUuids {
    /**
     * In the Bluetooth base form, 0x2902 is the standard Client Characteristic Configuration
     * descriptor, not a service.
     */
    public static String characteristicConfig = "00002902-0000-1000-8000-00805f9b34fb";

    public static String sensorService = "00006051-0000-1000-8000-00805f9b34fb";

    public static String ledService = "00006011-0000-1000-8000-00805f9b34fb";

    public static String buttonService = "00006001-0000-1000-8000-00805f9b34fb";

    public static String dataService = "00006002-0000-1000-8000-00805f9b34fb";

    public static String wheelService = "00006017-0000-1000-8000-00805f9b34fb";

    public static String steeringService = "00006015-0000-1000-8000-00805f9b34fb";

    public static String brakeService = "00006016-0000-1000-8000-00805f9b34fb";

    public static String lightService = "00006012-0000-1000-8000-00805f9b34fb";

    public static String hornService = "00006013-0000-1000-8000-00805f9b34fb";

    public static String accelerationService = "00006040-0000-1000-8000-00805f9b34fb";

    public static String batteryService = "00006050-0000-1000-8000-00805f9b34fb";

    public static String factoryService = "00006060-0000-1000-8000-00805f9b34fb";

    public static String infoService = "00006010-0000-1000-8000-00805f9b34fb";

    public static String motorService = "00006000-0000-1000-8000-00805f9b34fb";

    public static String pressureService = "00006030-0000-1000-8000-00805f9b34fb";

    public static String temperatureService = "00006020-0000-1000-8000-00805f9b34fb";

    /**
     * Keyed by the exact lowercase strings above. HashMap lookups on String are case-sensitive, so
     * an uppercase UUID string finds nothing and get returns null.
     */
    public static HashMap<String,String> serviceNames = new HashMap<String,String>();
    static {
        // Only eight fields get names here, so the sensor, LED, button, data, wheel, steering,
        // brake, light and horn UUIDs all map to null.
        serviceNames.put(motorService, "Motor Service");
        serviceNames.put(batteryService, "Batter Service");
        serviceNames.put(pressureService, "Presure Service");
        serviceNames.put(accelerationService, "Acceleration Service");
        serviceNames.put(temperatureService, "Temperature Service");
        serviceNames.put(infoService, "Info Service");
        serviceNames.put(factoryService, "Factory Service");
        serviceNames.put(characteristicConfig, "Characteristic Config");

    }
}

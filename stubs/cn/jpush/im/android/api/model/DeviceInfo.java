package cn.jpush.im.android.api.model;

/** Stand-in for the JMessage SDK: a device the user is logged in on (the app reads nothing of it). */
public class DeviceInfo {
}

// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.model;

/** A device the user is logged in on (the app reads nothing of it). */
public class DeviceInfo {
}

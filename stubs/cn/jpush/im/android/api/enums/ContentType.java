// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.enums;

/** The message kinds the app sends and reads. */
public enum ContentType {
    text,
    custom
}

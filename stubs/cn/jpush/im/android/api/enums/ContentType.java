package cn.jpush.im.android.api.enums;

/** Stand-in for the JMessage SDK: the message kinds the app sends and reads. */
public enum ContentType {
    text,
    custom
}

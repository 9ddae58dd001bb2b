package cn.jpush.im.android.api.enums;

/** Stand-in for the JMessage SDK: one-to-one or chat room. */
public enum ConversationType {
    single,
    chatroom
}

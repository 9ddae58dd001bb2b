// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.enums;

/** One-to-one or chat room. */
public enum ConversationType {
    single,
    chatroom
}

// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api;

import android.content.Context;

import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.DeviceInfo;
import cn.jpush.im.android.api.model.ImSession;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

/** The client: hands on to imservice.ImService (see model.ImSession); callbacks run on the main thread. */
public class JMessageClient {

    public static void setDebugMode(boolean debug) {
    }

    /** Starts the client; receivers registered before are dropped. */
    public static void init(Context context, boolean msgRoaming) {
        ImSession.init();
    }

    /** Logs in with the IM credentials the backend issued; a non-zero code if they are wrong. */
    public static void login(String username, String password, RequestCallback<List<DeviceInfo>> callback) {
        ImSession.login(username, password, callback);
    }

    public static void logout() {
        ImSession.logout();
    }

    /** A copy of the logged-in user's profile, or null when not logged in. */
    public static UserInfo getMyInfo() {
        return ImSession.myInfo();
    }

    /** Writes one field of info to the logged-in user's profile. */
    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        ImSession.updateMyInfo(field, info, callback);
    }

    public static void getUserInfo(String username, GetUserInfoCallback callback) {
        ImSession.getUserInfo(username, callback);
    }

    /** Events go to the receiver's public onEvent(E) / onEventMainThread(E) methods. */
    public static void registerEventReceiver(Object receiver) {
        ImSession.register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImSession.unregister(receiver);
    }

    public static void sendMessage(Message message) {
        ImSession.send(message);
    }

    public static void sendMessage(Message message, MessageSendingOptions options) {
        ImSession.send(message);
    }

    public static Conversation getSingleConversation(String username) {
        return ImSession.conversation(ConversationType.single, username, false);
    }

    public static Conversation getChatRoomConversation(long roomId) {
        return ImSession.conversation(ConversationType.chatroom, String.valueOf(roomId), false);
    }

    public static Message createSingleTextMessage(String username, String text) {
        return Conversation.createSingleConversation(username).createSendTextMessage(text);
    }

    public static Message createSingleCustomMessage(String username, Map<? extends String, ? extends String> values) {
        return Conversation.createSingleConversation(username).createSendCustomMessage(values);
    }
}

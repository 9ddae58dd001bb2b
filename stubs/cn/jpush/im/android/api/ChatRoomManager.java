// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api;

import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImSession;
import cn.jpush.im.api.BasicCallback;

/** Chat rooms, against imservice.ImService (see model.ImSession). */
public class ChatRoomManager {

    /** Joins the room: code 0, or 851003 if already a member, with the room's conversation. */
    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        ImSession.enterChatRoom(roomId, callback);
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        ImSession.leaveChatRoom(roomId, callback);
    }

    /** The rooms of the set that exist, with their current member count. */
    public static void getChatRoomInfos(Set<Long> roomIds, RequestCallback<List<ChatRoomInfo>> callback) {
        ImSession.getChatRoomInfos(roomIds, callback);
    }
}

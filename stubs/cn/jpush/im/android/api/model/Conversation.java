// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

/** A one-to-one or chat room conversation of the logged-in user. */
public class Conversation {
    private final ConversationType type;
    private final String targetId;

    Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public static Conversation createSingleConversation(String username) {
        return ImSession.conversation(ConversationType.single, username, true);
    }

    public static Conversation createChatRoomConversation(long roomId) {
        return ImSession.conversation(ConversationType.chatroom, String.valueOf(roomId), true);
    }

    public ConversationType getType() {
        return type;
    }

    /** The other user's username, or the chat room id as a string. */
    public String getTargetId() {
        return targetId;
    }

    /** A new outgoing message from the logged-in user; send it with JMessageClient.sendMessage. */
    public Message createSendMessage(MessageContent content) {
        return new Message(this, ImSession.myInfo(), content);
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public Message createSendCustomMessage(Map<? extends String, ? extends String> values) {
        CustomContent content = new CustomContent();
        content.setAllValues(values);
        return createSendMessage(content);
    }

    /** Up to limit messages of the service's history, oldest first, from offset on. */
    public List<Message> getMessagesFromOldest(int offset, int limit) {
        List<Message> all = ImSession.history(this);
        if (offset < 0 || offset >= all.size() || limit <= 0) {
            return new ArrayList<Message>();
        }
        return new ArrayList<Message>(all.subList(offset, Math.min(all.size(), offset + limit)));
    }
}

// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

/** A message of a conversation, sent or received. */
public class Message {
    final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageContent content;
    /** Id the service gave it; 0 until sent. */
    long serverId;
    BasicCallback onSendComplete;

    Message(Conversation conversation, UserInfo fromUser, MessageContent content) {
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    /** The receiving username, or the chat room id as a string. */
    public String getTargetID() {
        return conversation.getTargetId();
    }

    /** Called on the main thread with the result of JMessageClient.sendMessage. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendComplete = callback;
    }
}

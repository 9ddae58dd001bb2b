// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** A single message another user sent to this user. */
public class MessageEvent {
    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}

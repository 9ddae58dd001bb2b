// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** The body of a message. */
public abstract class MessageContent {

    public abstract ContentType getContentType();
}

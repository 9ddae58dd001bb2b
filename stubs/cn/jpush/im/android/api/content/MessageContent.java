package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** Stand-in for the JMessage SDK: the body of a message. */
public abstract class MessageContent {

    public abstract ContentType getContentType();
}

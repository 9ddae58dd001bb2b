/*
 * Takes the result of a chat room info query for VideoPlayActivity and passes the first room to
 * updateWatchCount. Only code 0 with a non-empty list updates it; a nonzero code, a null list or
 * an empty list leaves the count as it was.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;

import java.util.List;

public final class ChatRoomInfoCallback extends RequestCallback<List<? extends ChatRoomInfo>> {
    final VideoPlayActivity activity;

    ChatRoomInfoCallback(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void gotResult(int i, String str, List<? extends ChatRoomInfo> list) {
        if (i == 0 && list != null && list.size() > 0) {
            this.activity.updateWatchCount(list.get(0));
        }
    }
}

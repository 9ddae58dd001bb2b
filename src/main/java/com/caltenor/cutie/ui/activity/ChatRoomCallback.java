/*
 * Takes the result of a chat room query and either enters the first room returned through the
 * holder's activity, or shows a failure toast and closes that activity.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;

import com.caltenor.cutie.R;
import com.lanravia.utils.ToastUtil;

import java.util.List;

public final class ChatRoomCallback extends RequestCallback<List<? extends ChatRoomInfo>> {
    final EnterChatRoomCallback holder;

    ChatRoomCallback(EnterChatRoomCallback enterChatRoomCallback) {
        this.holder = enterChatRoomCallback;
    }

    @Override
    public void gotResult(int responseCode, String responseMessage, List<? extends ChatRoomInfo> chatRoomInfoList) {
        // A nonzero code, a null list or an empty list each count as failure; code 0 with two
        // rooms enters only the first.
        if (responseCode != 0 || chatRoomInfoList == null || chatRoomInfoList.size() <= 0) {
            ToastUtil.shortToast(this.holder.activity.getString(R.string.enter_chat_room_fail));
            this.holder.activity.finish();
            return;
        }
        this.holder.activity.enterRoom(chatRoomInfoList.get(0));
    }
}

package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.caltenor.cutie.R;
import com.lanravia.utils.LogUtils;
import com.lanravia.utils.ToastUtil;

import java.util.List;

public final class EnterChatRoomCallback extends RequestCallback<Conversation> {

  final ChatRoomActivity activity;

  EnterChatRoomCallback(ChatRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void gotResult(int responseCode, String responseMessage, Conversation conversation) {
    // 851003 也按进入成功处理
    if (responseCode == 0 || responseCode == 851003) {
      if (conversation != null) {
        List<Message> list = conversation.getMessagesFromOldest(0, 20);
        b.a.a.a.g_2 adapter = activity.getMessageAdapter();
        if (adapter == null) {
          throw new NullPointerException();
        }
        adapter.a();
        b.a.a.a.d_2 messageAdapter = activity.getMessageAdapter();
        if (messageAdapter == null) {
          throw new NullPointerException();
        }
        messageAdapter.a(list, 1);
      }
      activity.onEnterChatRoomSuccess();
      activity.getChatRoomInfo((RequestCallback) new ChatRoomCallback(this));
    } else {
      ToastUtil.shortToast(activity.getString(R.string.enter_chat_room_fail));
      activity.finish();
      LogUtils.e("error", String.valueOf(responseCode));
    }
  }
}

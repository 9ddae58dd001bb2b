/*
 * Handles the answer to a chat-room entry request. On success it refills the activity's message
 * list from the returned conversation, runs the entry-success hook, then asks for the room info.
 * On failure it shows a toast, closes the activity and logs the response code.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.caltenor.cutie.R;
import com.lanravia.utils.LogUtils;
import com.lanravia.utils.ToastUtil;

import java.util.List;

import app.recycler.multitype.MultiTypeAdapter;

public final class EnterChatRoomCallback extends RequestCallback<Conversation> {

  final BaseActivity<?> activity;

  EnterChatRoomCallback(BaseActivity<?> activity) {
    this.activity = activity;
  }

  @Override
  public void gotResult(int responseCode, String responseMessage, Conversation conversation) {
    // 851003 也按进入成功处理
    if (responseCode == 0 || responseCode == 851003) {
      if (conversation != null) {
        // Reads at most 20 stored messages, starting at offset 0 from the oldest, so the list
        // shows the start of the history.
        List<Message> list = conversation.getMessagesFromOldest(0, 20);
        MultiTypeAdapter adapter = activity.getMessageAdapter();
        if (adapter == null) {
          throw new NullPointerException();
        }
        // Resetting before adding makes the list hold only this batch instead of appending to
        // messages already shown.
        adapter.reset();
        MultiTypeAdapter messageAdapter = activity.getMessageAdapter();
        if (messageAdapter == null) {
          throw new NullPointerException();
        }
        messageAdapter.addItems(list, 1);
      }
      activity.onEnterChatRoomSuccess();
      // The room-info request is made only after the success hook, with a callback built around
      // this one.
      activity.getChatRoomInfo((RequestCallback) new ChatRoomCallback(this));
    } else {
      ToastUtil.shortToast(activity.getString(R.string.enter_chat_room_fail));
      activity.finish();
      LogUtils.e("error", String.valueOf(responseCode));
    }
  }
}

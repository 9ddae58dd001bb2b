/*
 * Passes the first room of a successful, non-empty chat room query to the activity's watch count
 * update.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;

import java.util.List;

public final class ChatRoomQueryCallback extends RequestCallback<List<? extends ChatRoomInfo>> {
  ChatRoomQueryCallback(VideoRecordActivity activity) {
    this.activity = activity;
  }

  final VideoRecordActivity activity;

  @Override
  public void gotResult(int responseCode, String responseMessage, List<? extends ChatRoomInfo> list) {
    // A nonzero code, a null list or an empty list is dropped silently, and the shown count stays
    // unchanged.
    if (responseCode == 0 && list != null
        && list.size() > 0) {
      activity.updateWatchCount(list.get(0));
    }
  }
}

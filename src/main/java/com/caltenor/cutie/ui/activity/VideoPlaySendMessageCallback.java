/*
 * Handles the send result of a chat message from VideoPlayActivity. Code 0 means the message was
 * sent, and the message box is cleared so the next message starts empty. Any other code keeps the
 * typed text and shows a short failure toast. The error string is not shown.
 */
package com.caltenor.cutie.ui.activity;

import android.widget.EditText;

import cn.jpush.im.api.BasicCallback;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.lanravia.utils.ToastUtil;

public final class VideoPlaySendMessageCallback extends BasicCallback {
    final VideoPlayActivity activity;

    VideoPlaySendMessageCallback(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void gotResult(int i, String str) {
        if (i == 0) {
            EditText editText = (EditText) this.activity.findCachedView(ViewIds.etMessage);
            editText.setText("");
            // Returning here keeps the failure toast from showing after a successful send.
            return;
        }
        ToastUtil.shortToast(this.activity.getString(R.string.video_play_send_fail));
    }
}

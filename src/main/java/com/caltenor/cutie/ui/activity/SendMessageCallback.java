/*
 * Handles the result of sending a chat message from VideoRecordActivity. Response code 0 clears
 * the message field so the next message starts empty; any other code leaves the text in place and
 * shows a send-failed toast.
 */
package com.caltenor.cutie.ui.activity;

import android.widget.EditText;

import cn.jpush.im.api.BasicCallback;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.lanravia.utils.ToastUtil;

import org.jetbrains.annotations.Nullable;

public final class SendMessageCallback extends BasicCallback {

    SendMessageCallback(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override public void gotResult(int responseCode, @Nullable String msg) {
        if (responseCode == 0) ((EditText) this.activity.findViewCached(ViewIds.etMessage)).setText("");
        else ToastUtil.shortToast(this.activity.getString(R.string.send_fail));
    }

    final VideoRecordActivity activity;
}

/*
 * IM result callback that logs the message at error level under the tag "im message" when the code
 * is non-zero, and does nothing on 0.
 */
package com.caltenor.cutie.d.gift;

import android.util.Log;

import cn.jpush.im.api.BasicCallback;

public final class ImLogCallback extends BasicCallback {
    public ImLogCallback() {
    }

    @Override
    public void gotResult(int code, String msg) {
        if (code != 0) {
            Log.e("im message", msg);
        }
    }
}

/*
 * IM call callback whose result handler ignores both the code and the message.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

/**
 * 当前无业务处理
 */

public final class IgnoredImCallback extends BasicCallback {
    IgnoredImCallback() {
    }

    @Override
    public void gotResult(int i, String s) {

    }
}

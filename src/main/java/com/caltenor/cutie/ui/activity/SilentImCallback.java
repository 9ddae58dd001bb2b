/*
 * IM call callback that leaves every result code and message unhandled.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

/**
 * 当前无业务处理
 */

public final class SilentImCallback extends BasicCallback {
    SilentImCallback() {
    }

    @Override
    public void gotResult(int i, String s) {

    }
}

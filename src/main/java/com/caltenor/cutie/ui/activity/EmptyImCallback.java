/*
 * IM call callback that drops the result code and the message it receives.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

/**
 * 当前无业务处理
 */

public final class EmptyImCallback extends BasicCallback {
    EmptyImCallback() {
    }

    @Override
    public void gotResult(int i, String s) {

    }
}

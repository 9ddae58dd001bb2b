/*
 * IM call callback that accepts a result and does nothing with it.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

/**
 * 当前无业务处理
 */

public final class NoopImCallback extends BasicCallback {
    NoopImCallback() {
    }

    @Override
    public void gotResult(int i, String s) {

    }
}

package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

/**
 * Passed where a BasicCallback is required. Neither success nor failure leads to any action.
 */
public final class NoOpCallback extends BasicCallback {
    NoOpCallback() {
    }

    // The result is ignored.
    @Override
    public void gotResult(int responseCode, String message) {
    }
}

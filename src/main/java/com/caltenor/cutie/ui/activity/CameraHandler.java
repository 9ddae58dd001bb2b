/*
 * Dismisses the shared loading dialog when a message with what 0 arrives; every message goes to
 * the base handler first.
 */
package com.caltenor.cutie.ui.activity;

import android.os.Handler;
import android.os.Message;

import app.loading.DialogHolder;

class CameraHandler extends Handler {
    final CameraActivity activity;

    CameraHandler(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            DialogHolder.dismissDialog();
        }
    }
}

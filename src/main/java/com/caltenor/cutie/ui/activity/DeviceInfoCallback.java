/*
 * Handles the device-info result for the flash screen by hiding its loading indicator, then
 * opening the main screen on success or showing an error dialog.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.DeviceInfo;
import com.caltenor.cutie.d.dialog.ErrorDialog;

import java.util.List;

public final class DeviceInfoCallback extends RequestCallback<List<? extends DeviceInfo>> {
    final FlashActivity activity;

    DeviceInfoCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int responseCode, String responseMessage, List<? extends DeviceInfo> deviceInfoList) {
        this.activity.hideLoading();
        // Only code 0 moves on and closes the flash activity; any other code leaves it open behind
        // the dialog.
        if (responseCode == 0) {
            MainActivity.Companion.start(this.activity);
            this.activity.finish();
            return;
        }
        new ErrorDialog(this.activity).show();
    }
}

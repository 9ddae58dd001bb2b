package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.base.BaseActivity;

/**
 * Permission result for the flash screen: granting reports device info, while denial only hides
 * the action bar title.
 */
public final class FlashListener implements BaseActivity.PermissionCallback {
    final FlashActivity activity;

    FlashListener(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        this.activity.hideActionBarTitle();
    }

    @Override
    public void onGranted() {
        this.activity.reportDeviceInfo();
    }
}

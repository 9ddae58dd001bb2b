package com.caltenor.cutie.ui.activity;

import androidx.core.app.ActivityCompat;

import com.caltenor.cutie.base.BaseActivity;

/**
 * Permission result for the flash screen: granting reports device info, while denial asks again
 * only while the system still lets the app ask, so a permanent refusal is not re-requested
 * endlessly.
 */
public final class FlashListener implements BaseActivity.PermissionCallback {
    final FlashActivity activity;

    FlashListener(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_PHONE_STATE")) {
            this.activity.requestPhoneStatePermission();
        }
    }

    @Override
    public void onGranted() {
        this.activity.reportDeviceInfo();
    }
}

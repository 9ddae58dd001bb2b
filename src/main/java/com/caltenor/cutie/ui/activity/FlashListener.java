package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.base.BaseActivity;

/**
 * Permission result for the flash screen: granting reports device info, while denial asks again.
 * After a refusal the app shows its notice first; after a refusal for good it opens the app's
 * settings page, and the new request's answer waits for the user's return from there. A denial
 * that comes back within that request (the system cancels it while another one is open) asks no
 * more, so no request repeats without the user.
 */
public final class FlashListener implements BaseActivity.PermissionCallback {
    final FlashActivity activity;
    private static boolean askingAgain;

    FlashListener(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        if (askingAgain) return;
        askingAgain = true;
        this.activity.requestPhoneStatePermission();
        askingAgain = false;
    }

    @Override
    public void onGranted() {
        this.activity.reportDeviceInfo();
    }
}

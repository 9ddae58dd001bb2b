/*
 * Permission callback for the camera activity whose grant and denial handlers both do nothing, so
 * neither outcome has an effect.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.base.BaseActivity;

class CameraPermissionCallback implements BaseActivity.PermissionCallback {
    final CameraActivity activity;

    CameraPermissionCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied() {
    }
}

/*
 * Shows the outcome of a camera auto-focus on the activity's focus view, as succeeded or failed
 * according to the success flag, and logs the flag.
 */
package com.caltenor.cutie.ui.activity;

import android.hardware.Camera;
import android.util.Log;

class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
    final CameraActivity activity;

    CameraAutoFocusCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Log.e("hero", "----onAutoFocus====" + success);
        if (success) {
            this.activity.focusView.showSucceeded();
        } else {
            this.activity.focusView.showFailed();
        }
    }
}

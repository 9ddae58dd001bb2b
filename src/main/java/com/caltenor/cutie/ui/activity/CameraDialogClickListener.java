/*
 * Applies the dialog choice as the beauty level: which, the index of the clicked item, goes
 * unchanged to changeBeautyLevel, and then the dialog closes.
 */
package com.caltenor.cutie.ui.activity;

import android.content.DialogInterface;

class CameraDialogClickListener implements DialogInterface.OnClickListener {
    final CameraActivity activity;

    CameraDialogClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.mCameraView.changeBeautyLevel(which);
        dialog.dismiss();
    }
}

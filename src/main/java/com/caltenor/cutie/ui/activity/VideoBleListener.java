/*
 * Receives the outcome of a Bluetooth permission request for the video record screen. Granting
 * starts a device scan on the activity, and denying shows the open_ble string as a short toast.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseActivity;
import com.lanravia.utils.ToastUtil;

public final class VideoBleListener implements BaseActivity.PermissionCallback {
  final VideoRecordActivity activity;

  VideoBleListener(VideoRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied() {
    ToastUtil.shortToast(this.activity.getString(R.string.open_ble));
  }

  @Override
  public void onGranted() {
    this.activity.startScan();
  }
}

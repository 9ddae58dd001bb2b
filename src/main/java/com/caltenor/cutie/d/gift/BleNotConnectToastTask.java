/*
 * Runnable that UserInfoCallback posts to the UI thread; it shows a short toast with the
 * ble_present_anchor_not_connect_ble string, read through the callback's fragment.
 */
package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.R;
import com.lanravia.utils.ToastUtil;

final class BleNotConnectToastTask implements Runnable {
    final UserInfoCallback callback;

    BleNotConnectToastTask(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ToastUtil.shortToast(callback.fragment.getString(R.string.ble_present_anchor_not_connect_ble));
    }
}

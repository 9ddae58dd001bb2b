/*
 * Click handler that reports device info through the host's FlashActivity, then dismisses the
 * dialog.
 */
package com.caltenor.cutie.d.dialog

import android.view.View
import com.caltenor.cutie.ui.activity.FlashActivity

class FlashDialogClickListener(private val host: ErrorDialog): View.OnClickListener {
    override fun onClick(v: View) {
        (host.getActivityContext() as FlashActivity).reportDeviceInfo()
        host.dismiss()
    }

}

/*
 * Click handler that closes the live session in the ExitDialog's host VideoRecordActivity.
 */
package com.caltenor.cutie.d.dialog

import android.view.View
import com.caltenor.cutie.ui.activity.VideoRecordActivity

class VideoRecordClickListener(private val host: ExitDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        (host.getHostContext() as VideoRecordActivity).closeLive()
    }
}

package com.caltenor.cutie.d.gift

import android.util.Log
import cn.jpush.im.api.BasicCallback
import com.caltenor.cutie.ble.session.SessionState
import com.caltenor.cutie.ui.activity.BaseActivity

class ImMessageCallback(private val fragment: SendPresentFragment, private val message: SessionState) : BasicCallback() {

    // Taken now: the sheet may be closed, and so detached, before the send completes.
    private val activity = fragment.activity as BaseActivity<*>

    /**
     * Code 0 is success, and the message is then added to the activity. Any other code only logs
     * the text. The sheet closes in both cases, unless it is gone already.
     */
    override fun gotResult(code: Int, text: String?) {
        if (code == 0) {
            activity.addMessage(message)
        } else {
            Log.e("im message", text)
        }
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
    }
}

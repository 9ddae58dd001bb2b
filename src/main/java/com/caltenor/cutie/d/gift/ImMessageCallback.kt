package com.caltenor.cutie.d.gift

import android.util.Log
import cn.jpush.im.api.BasicCallback
import com.caltenor.cutie.ble.session.SessionState
import com.caltenor.cutie.ui.activity.BaseActivity

class ImMessageCallback(private val fragment: SendPresentFragment, private val message: SessionState) : BasicCallback() {

    /**
     * Code 0 is success, and the message is then added to the activity. Any other code only logs
     * the text. The sheet closes in both cases.
     */
    override fun gotResult(code: Int, text: String?) {
        if (code == 0) {
            (fragment.activity as BaseActivity<*>).addMessage(message)
        } else {
            Log.e("im message", text)
        }
        fragment.dismissAllowingStateLoss()
    }
}

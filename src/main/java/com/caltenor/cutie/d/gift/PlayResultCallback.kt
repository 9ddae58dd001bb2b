/*
 * Shows the fragment's loading indicator when a send finishes, then asks the host
 * VideoPlayActivity to play the animation named by the command.
 */
package com.caltenor.cutie.d.gift

import cn.jpush.im.api.BasicCallback
import com.caltenor.cutie.ui.activity.VideoPlayActivity
import kotlin.jvm.internal.Ref

class PlayResultCallback(
    private val fragment: FrequencyFragment,
    private val command: Ref.ObjectRef<String>
) : BasicCallback() {

    override fun gotResult(responseCode: Int, responseMessage: String?) {
        // This runs whatever responseCode says. The command is read from the Ref holder only now,
        // so the latest value is used.
        fragment.setLoadingVisible(true)
        (fragment.activity as VideoPlayActivity).onDandanAnimation(command.element)
    }

}

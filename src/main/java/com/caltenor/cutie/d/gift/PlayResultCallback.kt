package com.caltenor.cutie.d.gift

import cn.jpush.im.api.BasicCallback
import com.caltenor.cutie.ui.activity.VideoPlayActivity
import kotlin.jvm.internal.Ref

class PlayResultCallback(
    private val viewWeakReference: FrequencyFragment,
    private val url: Ref.ObjectRef<String>
) : BasicCallback() {

    override fun gotResult(responseCode: Int, responseMessage: String?) {
        // responseCode is ignored, so success and failure both show loading and start the
        // animation.
        viewWeakReference.setLoadingVisible(true)
        (viewWeakReference.activity as VideoPlayActivity).onDandanAnimation(url.element)
    }

}

package com.lanravia.utils

import android.content.Context

/**
 * Status bar metrics.
 */
object StatusBarUtils {

    /**
     * The system's status_bar_height dimension in pixels, 0 when the system has none.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}

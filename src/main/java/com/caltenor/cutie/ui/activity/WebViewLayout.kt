/*
 * Supplies AgentWeb with a custom container: the constructor inflates fragment_twk_web once and
 * keeps its LinearLayout root and the WebView found by id, and both getters return those same
 * instances on every call.
 */
package com.caltenor.cutie.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.caltenor.cutie.R
import com.just.agentweb.IWebLayout

/**
 * 自定义WebView布局
 */

class WebViewLayout (mActivity : Activity): IWebLayout<WebView,ViewGroup> {

    private val layout: LinearLayout
    private var webView : WebView?
    private val activity : Activity
    init {
        activity = mActivity
        layout = LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null) as LinearLayout
        // findViewById returns null if the inflated layout has no view with this id.
        webView = layout.findViewById(R.id.webView)
    }

    override fun getWebView(): WebView? {
        return webView
    }

    override fun getLayout(): ViewGroup {
        return layout
    }
}

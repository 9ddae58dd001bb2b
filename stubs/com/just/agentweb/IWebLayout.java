// Stands in for AgentWeb's com.just.agentweb.IWebLayout: a custom layout holding the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    /** The view added to the AgentWeb parent. */
    V getLayout();

    /** The WebView inside getLayout(); null falls back to a plain WebView. */
    T getWebView();
}

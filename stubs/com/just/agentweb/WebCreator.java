// Stands in for AgentWeb's com.just.agentweb.WebCreator.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}

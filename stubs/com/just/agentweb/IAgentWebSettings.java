// Stands in for AgentWeb's com.just.agentweb.IAgentWebSettings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    /** Applies the settings to webView; called once the WebView exists. */
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}

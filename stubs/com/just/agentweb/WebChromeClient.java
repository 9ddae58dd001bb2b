// Stands in for AgentWeb's com.just.agentweb.WebChromeClient: android.webkit's, as is.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}

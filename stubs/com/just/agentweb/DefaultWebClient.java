// Stands in for AgentWeb's com.just.agentweb.DefaultWebClient (only its OpenOtherPageWays).
package com.just.agentweb;

public class DefaultWebClient {

    /** How links to other apps are opened; accepted, not applied: the app's WebViewClient decides. */
    public enum OpenOtherPageWays {
        ASK
    }
}

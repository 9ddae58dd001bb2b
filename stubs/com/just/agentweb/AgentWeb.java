// Stands in for AgentWeb 4.x's com.just.agentweb.AgentWeb: a small replacement that hands on to
// android.webkit.WebView. The builder adds a WebView (or the given IWebLayout) to the parent and loads
// the page. The progress indicator, security type and open-other-page way are accepted, not applied.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * with, setAgentWebParent and useDefaultIndicator lead to a CommonBuilder, whose values the
 * private constructor copies. PreAgentWeb's ready, go and get each call AgentWeb.ready, which
 * builds the view only on its first call. ready also stores this instance in the WebViewClient,
 * which is how a failed main-frame load reaches showErrorView.
 */
public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final WebChromeClient webChromeClient;
    private final WebViewClient webViewClient;
    private final IWebLayout<?, ?> webLayout;
    private final IAgentWebSettings settings;
    private final int errorLayout;
    private final int errorClickId;
    private FrameLayout container;
    private View errorView;
    private WebView webView;

    private AgentWeb(CommonBuilder builder) {
        this.activity = builder.activity;
        this.parent = builder.parent;
        this.layoutParams = builder.layoutParams;
        this.webChromeClient = builder.webChromeClient;
        this.webViewClient = builder.webViewClient;
        this.webLayout = builder.webLayout;
        this.settings = builder.settings != null ? builder.settings : AbsAgentWebSettings.getInstance();
        this.errorLayout = builder.errorLayout;
        this.errorClickId = builder.errorClickId;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Makes the WebView, puts it in the parent and applies settings and clients; once. */
    private void ready() {
        if (webView != null) {
            return;
        }
        View content = null;
        if (webLayout != null && webLayout.getWebView() != null) {
            webView = webLayout.getWebView();
            content = webLayout.getLayout();
        }
        if (webView == null) {
            webView = new WebView(activity);
            content = webView;
        }
        container = new FrameLayout(activity);
        container.addView(content, new FrameLayout.LayoutParams(-1, -1));
        parent.addView(container, layoutParams);
        settings.toSetting(webView);
        WebViewClient client = webViewClient != null ? webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
    }

    /** Covers the page with the error layout; a click on it (or on its click id) loads the page again. */
    void showErrorView() {
        if (errorLayout == 0 || container == null) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, container, false);
            container.addView(errorView);
            View clickView = errorClickId != -1 ? errorView.findViewById(errorClickId) : errorView;
            (clickView != null ? clickView : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (container != null && container.getParent() instanceof ViewGroup) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                webView.destroy();
            }
        };
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Back goes back in the page history first; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private IWebLayout<?, ?> webLayout;
        private IAgentWebSettings settings;
        private int errorLayout;
        private int errorClickId = -1;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** The layout shown when the main page fails; clickId -1 makes the whole layout reload it. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            agentWeb.ready();
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.ready();
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() {
            agentWeb.ready();
            return agentWeb;
        }
    }
}

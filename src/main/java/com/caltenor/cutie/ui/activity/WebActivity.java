/*
 * Hosts a web page inside the screen using AgentWeb. onCreate reads the "urlPath" extra that
 * Companion.start puts in. initAgentWeb then builds the web view inside mLinearLayout, loads that
 * address and registers this activity as the page's "android" JavaScript object. Each web view
 * built is added to mAgentWebList, and pause, resume, destroy and key handling all go to the first
 * entry. The page can call H5Payment to show a toast, open the money-package screen and close this
 * one.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.BasePresenter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebCreator;
import com.lanravia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebActivity extends BaseActivity<BasePresenter<?>> {

    /**
     * Filled by initAgentWeb. The lifecycle methods read index 0, so the list needs an entry
     * before onResume, which onCreate provides.
     */
    public ArrayList<AgentWeb> mAgentWebList;
    private String url;
    private HashMap _$_findViewCache;

    public static final Companion Companion = new Companion();

    /**
     * Returns the address from the intent and throws if the extra was missing.
     */
    public final String getUrlPath() {
        String str = this.url;
        if (str != null) {
            return str;
        }
        throw new NullPointerException();
    }

    /**
     * The annotation lets page script call this as android.H5Payment(), since initAgentWeb
     * registers the activity under that name.
     */
    @JavascriptInterface
    public final void H5Payment() {
        ToastUtil.shortToast("支付成功");
        MyMoneyPackageActivity.launcher.launch(this);
        finish();

    }

    /**
     * 创建 AgentWeb，loadUrl 为 true 时加载传入的地址
     */
    public final void initAgentWeb(boolean loadUrl) {
        ExternalSchemeWebClient externalSchemeWebClient = new ExternalSchemeWebClient();
        WebTitleChromeClient webTitleChromeClient = new WebTitleChromeClient(this);
        AbsAgentWebSettings setting = AbsAgentWebSettings.getInstance();
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) _$_findCachedViewById(ViewIds.mLinearLayout), new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator();
        builder.setWebChromeClient(webTitleChromeClient);
        builder.setWebViewClient(externalSchemeWebClient);
        builder.setMainFrameErrorView(R.layout.agentweb_error_page, -1);
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setWebLayout(new WebViewLayout(this));
        builder.setAgentWebWebSettings(setting);
        builder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);
        AgentWeb.PreAgentWeb mPAgentWeb = builder.createAgentWeb();
        mPAgentWeb.ready();
        // With false, the web view is still built, registered and added to the list, but no page
        // is loaded.
        if (loadUrl) {
            mPAgentWeb.go(getUrlPath());
        }
        AgentWeb mAgentWeb = mPAgentWeb.get();
        mAgentWeb.clearWebCache();
        WebCreator webCreator = mAgentWeb.getWebCreator();
        // Exposes this activity under the name "android", so its @JavascriptInterface method
        // H5Payment is reachable from the page.
        webCreator.getWebView().addJavascriptInterface(this, "android");
        setting.getWebSettings().setSupportMultipleWindows(true);
        ArrayList<AgentWeb> arrayList = this.mAgentWebList;
        if (arrayList != null) {
            arrayList.add(mAgentWeb);
        } else {
            throw new NullPointerException();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(18);
        setContentView(R.layout.activity_web);
        applyTranslucentStatusBar();
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setToolbar(toolbar);
        setToolbarTitle("", true, true);
        // Created before initAgentWeb runs, because that method appends to the list and throws if
        // it is null.
        this.mAgentWebList = new ArrayList<>();
        // Stored before initAgentWeb(true), which reads it through getUrlPath.
        this.url = getIntent().getStringExtra("urlPath");
        initAgentWeb(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ArrayList<AgentWeb> arrayList = this.mAgentWebList;
        if (arrayList != null) {
            // Destroy goes to the web view created in onCreate.
            AgentWeb agentWeb = arrayList.get(0);
            agentWeb.getWebLifeCycle().onDestroy();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ArrayList<AgentWeb> arrayList = this.mAgentWebList;
        if (arrayList != null) {
            AgentWeb agentWeb = arrayList.get(0);
            // The key goes to the web view first; only if the web view does not consume it does
            // the activity's own handling run.
            return agentWeb.handleKeyEvent(keyCode, event) ? true : super.onKeyDown(keyCode, event);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    protected void onPause() {
        ArrayList<AgentWeb> arrayList = this.mAgentWebList;
        if (arrayList != null) {
            AgentWeb agentWeb = arrayList.get(0);
            // The web view is paused before the activity's own pause; onResume follows the same
            // order.
            agentWeb.getWebLifeCycle().onPause();
            super.onPause();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected void onResume() {
        ArrayList<AgentWeb> arrayList = this.mAgentWebList;
        if (arrayList != null) {
            AgentWeb agentWeb = arrayList.get(0);
            agentWeb.getWebLifeCycle().onResume();
            super.onResume();
            return;
        }
        throw new NullPointerException();
    }

    public static final class Companion {
        private Companion() {
        }

        public static void start(Context context, String url) {
            Intent intent = new Intent(context, WebActivity.class);
            // The key must match the one onCreate reads, or getUrlPath throws.
            intent.putExtra("urlPath", url);
            context.startActivity(intent);
        }
    }
}

/*
 * Copies each page title the WebView reports into the web screen's default toolbar text view;
 * progress updates are accepted and ignored.
 */
package com.caltenor.cutie.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.caltenor.cutie.ViewIds;
import com.just.agentweb.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebTitleChromeClient extends WebChromeClient {
  WebTitleChromeClient(WebActivity activity) {
    this.activity = activity;
  }

  final WebActivity activity;

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    Intrinsics.checkParameterIsNotNull(view, "view");
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(title, "title");
    super.onReceivedTitle(view, title);
    // The title is set only when the layout has the toolbar view, and the cached lookup is
    // repeated for the cast.
    if (activity.findViewCached(ViewIds.tv_default_toolbar) != null) {
      ((TextView)activity.findViewCached(ViewIds.tv_default_toolbar)).setText(title);
    }
  }
}

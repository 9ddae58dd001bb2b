package com.caltenor.cutie.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExternalSchemeWebClient extends WebViewClient {
  ExternalSchemeWebClient() {
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(url, "url");
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(request, "request");
    String url = view.getUrl();
    Intrinsics.checkExpressionValueIsNotNull(url, "view.url");
    // gojek: and line: pages are handed to an external app
    if (!StringsKt.startsWith(url, "gojek:", false)) {
      String currentUrl = view.getUrl();
      Intrinsics.checkExpressionValueIsNotNull(currentUrl, "view.url");
      if (!StringsKt.startsWith(currentUrl, "line:", false)) {
        // Returning false lets the WebView load the request itself.
        return false;
      }
    }
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(view.getUrl()));
    // Returning true stops the WebView from loading it. startActivity throws
    // ActivityNotFoundException when no installed app handles the URI.
    view.getContext().startActivity(intent);
    return true;
  }
}

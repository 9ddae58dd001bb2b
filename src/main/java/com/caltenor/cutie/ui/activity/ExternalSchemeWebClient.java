/*
 * Web client that lets the WebView load ordinary links itself but hands two specific app schemes
 * to the system as a view intent. onPageStarted only validates its arguments and does nothing
 * else.
 */
package com.caltenor.cutie.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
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
    String url = request.getUrl().toString();
    // Matching is case sensitive, so an upper-case scheme prefix falls through to the false return
    // and the WebView tries to load it.
    Intrinsics.checkExpressionValueIsNotNull(url, "request.url.toString()");
    // gojek: and line: links are handed to an external app
    if (!StringsKt.startsWith(url, "gojek:", false)) {
      String currentUrl = request.getUrl().toString();
      Intrinsics.checkExpressionValueIsNotNull(currentUrl, "request.url.toString()");
      if (!StringsKt.startsWith(currentUrl, "line:", false)) {
        // Returning false leaves loading to the WebView itself.
        return false;
      }
    }
    Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
    // Returning true stops the WebView from loading it. With no installed app for the URI the
    // link does nothing.
    try {
      view.getContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
    }
    return true;
  }
}

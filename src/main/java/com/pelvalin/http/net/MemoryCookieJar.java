package com.pelvalin.http.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps cookies only in memory, so they are lost when the process ends.
 */
class MemoryCookieJar implements CookieJar {
    final OkHttpBrowser browser;
    private final HashMap<HttpUrl, List<Cookie>> cookieStore;

    MemoryCookieJar(OkHttpBrowser browser) {
        this.browser = browser;
        cookieStore = new HashMap<>();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Lookup is by the exact HttpUrl, path and query included, so cookies go back only to that
        // same URL.
        List<Cookie> cookies = cookieStore.get(url);
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Replaces rather than merges any earlier cookies for that URL.
        cookieStore.put(url, cookies);
    }
}

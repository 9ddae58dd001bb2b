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
    private final HashMap<String, List<Cookie>> cookieStore;

    MemoryCookieJar(OkHttpBrowser browser) {
        this.browser = browser;
        cookieStore = new HashMap<>();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // Lookup is by host, so cookies go back to every path of the host that set them.
        List<Cookie> cookies = cookieStore.get(url.host());
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Replaces rather than merges any earlier cookies for that host.
        cookieStore.put(url.host(), cookies);
    }
}

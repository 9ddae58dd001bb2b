/*
 * Builds an OkHttpClient with fixed timeouts, an in-memory cookie jar and the caller's two
 * interceptors. Each getOkHttpClient call makes a new browser, so each client gets its own cookie
 * store.
 */
package com.pelvalin.http.net;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpBrowser {
    private CookieJar mCookieJar = new MemoryCookieJar(this);
    OkHttpClient mOkHttpClient;

    private OkHttpBrowser(Interceptor cpi, Interceptor ti) {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(new HttpLogger());
        // headers and bodies may carry tokens or passwords, so only request lines are logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        if (mOkHttpClient == null) {
            // Application interceptors run in the order they are added, so ti sees the headers and
            // params that cpi added. The logging network interceptor sees the final request as
            // sent.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cookieJar(mCookieJar)
                    .addNetworkInterceptor(loggingInterceptor)
                    .addInterceptor(cpi)
                    .addInterceptor(ti);
            mOkHttpClient = builder.build();
        }
    }


    public static OkHttpClient getOkHttpClient(Interceptor cpi, Interceptor ti) {
        OkHttpBrowser browser = new OkHttpBrowser(cpi, ti);

        return browser.mOkHttpClient;
    }


    public class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String s) {
            // Every log line goes to logcat at debug level under the tag Okhttp3.
            Log.d("Okhttp3", s);
        }
    }
}

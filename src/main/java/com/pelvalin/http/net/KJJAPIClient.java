/*
 * Lazily built singleton that owns one Retrofit instance and the three service interfaces created
 * from it, all sharing one OkHttp client.
 */
package com.pelvalin.http.net;

import com.pelvalin.http.model.dynamic.DynamicAPI;
import com.pelvalin.http.model.login.LoginAPI;
import com.pelvalin.http.model.wallet.WalletAPI;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class KJJAPIClient {

    LoginAPI loginAPI;
    DynamicAPI dynamicAPI;
    WalletAPI walletAPI;

    /**
     * Reads the base URL and the common-params interceptor from ModelCProxy once. Both must
     * therefore be set before the first getInstance call, and later changes to ModelCProxy do not
     * reach this client.
     */
    private KJJAPIClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ModelCProxy.getInstance().getDomanName());
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.addConverterFactory(ResponseConverterFactory.create());
        builder.client(OkHttpBrowser.getOkHttpClient(ModelCProxy.getInstance().getCommonParamsInterceptor(), new TokenInterceptor()));
        Retrofit build = builder.build();


        loginAPI = build.create(LoginAPI.class);
        dynamicAPI = build.create(DynamicAPI.class);
        walletAPI = build.create(WalletAPI.class);
    }


    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed client
     * to other threads.
     */
    private static volatile KJJAPIClient mInstance;

    public static KJJAPIClient getInstance() {
        if (mInstance == null) {
            synchronized (KJJAPIClient.class) {
                if (mInstance == null) {
                    mInstance = new KJJAPIClient();
                }
            }
        }
        return mInstance;
    }

    public DynamicAPI getDynamicAPI() {
        return getInstance().dynamicAPI;
    }

    public LoginAPI getLoginAPI() {
        return getInstance().loginAPI;
    }

    public WalletAPI getWalletAPI() {
        return getInstance().walletAPI;
    }
}

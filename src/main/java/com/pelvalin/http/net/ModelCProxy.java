/*
 * Process-wide configuration holder read by the networking code. The app fills it through chained
 * setters, and KJJAPIClient reads the base URL and the interceptor when it is first built. It only
 * stores values; no getter checks that its value was set, so an unset field reads null.
 */
package com.pelvalin.http.net;

import com.pelvalin.http.BuildConfig;

import okhttp3.Interceptor;

public class ModelCProxy {

    private static ModelCProxy mInstance;
    /**
     * fileUp is static, unlike the other fields; with one instance the effect is the same, and
     * setFileUp writes the shared static.
     */
    private static String fileUp;
    private String domanName;
    private String source;
    private String clienttype;
    private String packageName;
    private BuildConfig buildConfig;
    private String versionCode;
    private String versionName;
    private String qiniuUrl;
    private Interceptor interceptor;
    private String jmessageAppKey;

    private String payUrl;


    /**
     * Private, so getInstance is the only way to obtain the holder.
     */
    private ModelCProxy() {
    }

    public static ModelCProxy getInstance() {
        if (mInstance == null) {
            synchronized (ModelCProxy.class) {
                if (mInstance == null) {
                    mInstance = new ModelCProxy();
                }
            }
        }
        return mInstance;
    }

    public BuildConfig getBuildConfig() {
        return buildConfig;
    }

    public String getClienttype() {
        return clienttype;
    }

    /**
     * Returns whatever Interceptor was set; KJJAPIClient passes it to OkHttpBrowser as the first
     * application interceptor.
     */
    public Interceptor getCommonParamsInterceptor() {
        return interceptor;
    }

    public String getDomanName() {
        return domanName;
    }

    public String getFileUp() {
        return fileUp;
    }

    public String getJMessageAppKey() {
        return jmessageAppKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getQiniuUrl() {
        return qiniuUrl;
    }

    public String getSource() {
        return source;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public ModelCProxy setBuildConfig(BuildConfig buildConfig) {
        this.buildConfig = buildConfig;
        return this;
    }

    public ModelCProxy setClienttype(String str) {
        this.clienttype = str;
        return this;
    }


    /**
     * Returns void, unlike the other setters, so it cannot sit inside a setter chain and needs a
     * statement of its own.
     */
    public void setCommonParamsInterceptor(Interceptor com) {
        this.interceptor = com;
    }

    /**
     * Must run before KJJAPIClient.getInstance is first called, because that constructor reads
     * this value once.
     */
    public ModelCProxy setDomanName(String str) {
        this.domanName = str;
        return this;
    }

    public ModelCProxy setFileUp(String str) {
        fileUp = str;
        return this;
    }


    public ModelCProxy setJMessageAppKey(String str) {
        this.jmessageAppKey = str;
        return this;
    }

    public ModelCProxy setPackageName(String str) {
        this.packageName = str;
        return this;
    }

    public ModelCProxy setPayUrl(String str) {
        this.payUrl = str;
        return this;
    }

    public ModelCProxy setQiniuUrl(String str) {
        this.qiniuUrl = str;
        return this;
    }

    public ModelCProxy setSource(String str) {
        this.source = str;
        return this;
    }

    public ModelCProxy setVersionCode(String str) {
        this.versionCode = str;
        return this;
    }

    public ModelCProxy setVersionName(String str) {
        this.versionName = str;
        return this;
    }
}

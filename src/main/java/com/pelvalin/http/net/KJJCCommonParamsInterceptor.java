package com.pelvalin.http.net;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's common parameters, kept in ModelCProxy: added to GET queries and to form and
 * multipart bodies (JSON bodies pass unchanged, see CommonParamsInterceptor).
 */
public class KJJCCommonParamsInterceptor extends CommonParamsInterceptor {

    public KJJCCommonParamsInterceptor() {
    }

    /**
     * Never null: the multipart branch iterates the result unchecked.
     */
    @Override
    public Map<String, String> getFormBodyParamMap(Map<String, String> params) {
        return commonParams();
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return null;
    }

    @Override
    public Map<String, String> getQueryParamMap() {
        return commonParams();
    }

    private Map<String, String> commonParams() {
        ModelCProxy proxy = ModelCProxy.getInstance();
        Map<String, String> map = new HashMap<>();
        put(map, "source", proxy.getSource());
        put(map, "clienttype", proxy.getClienttype());
        put(map, "versionCode", proxy.getVersionCode());
        put(map, "versionName", proxy.getVersionName());
        put(map, "packageName", proxy.getPackageName());
        return map;
    }

    // OkHttp's form builder refuses null values, so unset ones are left out.
    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}

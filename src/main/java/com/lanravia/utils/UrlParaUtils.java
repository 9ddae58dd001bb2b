package com.lanravia.utils;

public class UrlParaUtils {
    private static String appendParas(String url, String paraName, String paraValue) {
        // Only the URL is lowercased, so paraName must be lowercase to match.
        if (!url.toLowerCase().contains(paraName)) {
            if (url.contains("?")) {
                url = new StringBuilder(String.valueOf(url)).append("&").append(paraName).append(paraValue).toString();
            } else {
                url = new StringBuilder(String.valueOf(url)).append("?").append(paraName).append(paraValue).toString();
            }
        }
        return url;
    }

    public static String appendUrlPara(String url, String paraName, String paraValue) {
        // Everything from the first paraName= onward is dropped first, e.g. ("a?x=1&y=2", "x",
        // "5") gives "a?&x=5".
        return appendParas(removeParas(url, paraName + "="), paraName + "=", paraValue);
    }

    public static String removeParas(String url, String paraName) {
        if (url.toLowerCase().contains(paraName) && url.contains("?")) {
            return url.substring(0, url.toLowerCase().indexOf(paraName));
        }
        return url;
    }
}

/*
 * Edits a URL's query string by plain text search. removeParas cuts one parameter out, and
 * appendParas adds one unless its name already follows a ? or &. appendUrlPara chains the two to
 * replace a value. Only the URL is lowercased, so names containing capitals never match.
 */
package com.lanravia.utils;

public class UrlParaUtils {
    private static String appendParas(String url, String paraName, String paraValue) {
        // If the name is already present, nothing changes: ("a?x=1", "x=", "2") returns "a?x=1".
        if (!url.toLowerCase().contains("?" + paraName) && !url.toLowerCase().contains("&" + paraName)) {
            // the parameter goes into the query, in front of any fragment
            int hash = url.indexOf('#');
            String fragment = hash < 0 ? "" : url.substring(hash);
            if (hash >= 0) url = url.substring(0, hash);
            if (url.contains("?")) {
                url = new StringBuilder(String.valueOf(url)).append("&").append(paraName).append(paraValue).append(fragment).toString();
            } else {
                url = new StringBuilder(String.valueOf(url)).append("?").append(paraName).append(paraValue).append(fragment).toString();
            }
        }
        return url;
    }

    public static String appendUrlPara(String url, String paraName, String paraValue) {
        // The old paraName= is dropped first, e.g. ("a?x=1&y=2", "x", "5") gives "a?y=2&x=5".
        return appendParas(removeParas(url, paraName + "="), paraName + "=", paraValue);
    }

    public static String removeParas(String url, String paraName) {
        int start = url.toLowerCase().indexOf("?" + paraName);
        if (start < 0) start = url.toLowerCase().indexOf("&" + paraName);
        if (start >= 0 && url.contains("?")) {
            // end starts just after the matched separator and name, then runs to the next & or #,
            // or to the end.
            int end = start + 1 + paraName.length();
            while (end < url.length() && url.charAt(end) != '&' && url.charAt(end) != '#') end++;
            // keep the separator in front when another parameter follows
            if (end < url.length() && url.charAt(end) == '&') return url.substring(0, start + 1) + url.substring(end + 1);
            // Removing the last parameter keeps what follows: taking "y=" from "a?x=1&y=2#f" gives
            // "a?x=1#f", and "a?x=1" becomes "a".
            return url.substring(0, start) + url.substring(end);
        }
        return url;
    }
}

/*
 * Error logging that writes the text null where the message is null.
 */
package com.lanravia.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}

package com.lanravia.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * init must run before any toast method, since all of them use this context.
     */
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static void shortToast(String msg) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(mContext, msg, 0).show();
    }

    public static void toast(int message) {
        Toast.makeText(mContext, message, 0).show();
    }

    public static void toast(String message) {
        Toast.makeText(mContext, message, 0).show();
    }
}

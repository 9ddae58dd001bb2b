/*
 * Shows short toasts through a context that init stores statically. init must run first, because
 * every toast uses that context. The int overload takes a string resource id.
 */
package com.lanravia.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static void shortToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}

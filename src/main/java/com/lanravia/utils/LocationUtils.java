package com.lanravia.utils;

import android.content.Context;

public class LocationUtils {

    private static Context mContext;

    /**
     * Keeps the application context for later location lookups.
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }
}

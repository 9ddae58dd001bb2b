package com.pelvatec.camera.common.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels for the camera module. MyApp sets both fields from DensityUtils; init
 * reads them from the context's display.
 */
public class ScreenInfo {

    public static int screenHeight;
    public static int screenWidth;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}

package com.lanravia.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Screen-width density adaptation: every activity is laid out as if the screen were
 * DESIGN_WIDTH_DP wide. init keeps the application's own metrics; setDensity applies the
 * adapted ones to an activity.
 */
public class DensityUtils {

    private static final float DESIGN_WIDTH_DP = 360f;

    private static float appDensity;
    public static float appScaleDensity;
    private static int screenWidth;
    private static int screenHeight;

    public static void init(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        appDensity = metrics.density;
        appScaleDensity = metrics.scaledDensity;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Keeps appScaleDensity in step with the system font size.
        application.registerComponentCallbacks(new FontScaleCallbacks(application));
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Does nothing before init.
     */
    public static void setDensity(Application application, Activity activity) {
        if (appDensity == 0) {
            return;
        }
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        float targetScaledDensity = targetDensity * (appScaleDensity / appDensity);
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);

        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }
}

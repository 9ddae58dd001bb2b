/*
 * Keeps DensityUtils.appScaleDensity in step with the system font setting by copying the
 * application's current scaledDensity after a configuration change. Low-memory events are ignored.
 */
package com.lanravia.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

final class FontScaleCallbacks implements ComponentCallbacks {
    final Application application;

    FontScaleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // A null configuration or a font scale of zero or less leaves the stored density
        // unchanged.
        if (config != null && config.fontScale > 0.0F) {
            DensityUtils.appScaleDensity = this.application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public void onLowMemory() {
    }
}

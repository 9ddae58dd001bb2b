/*
 * Keeps one process-wide Application in a static field; setApp must run before any getApp call,
 * because getApp throws NullPointerException while the field is unset.
 */
package com.pelvatec.camera;

import android.app.Application;

public class AppHolder {
    private static Application app;

    public AppHolder() {}

    public static Application getApp() {
        if (app == null) {
            throw new NullPointerException("请先初始化");
        } else {
            return app;
        }
    }

    public static void setApp(Application application) {
        app = application;
    }
}

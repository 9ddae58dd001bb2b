// Stand-in for the JPush SDK, in process.
package cn.jpush.android.api;

import android.content.Context;

/** The app only switches it on; pushes come through the IM stand-in. */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}

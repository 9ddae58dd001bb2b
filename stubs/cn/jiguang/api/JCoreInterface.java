// Stand-in for the JCore SDK (part of JPush/JMessage), in process.
package cn.jiguang.api;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;

/** The JPush/JMessage connection: connected while the IM client is logged in. */
public class JCoreInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static boolean getConnectionState(Context context) {
        return JMessageClient.getMyInfo() != null;
    }
}

/*
 * Handles main screen messages: what 9 clears the exit-pending flag of the MainActivity through
 * its companion, and any other code is only logged as unhandled. The base handler sees every
 * message first.
 */
package com.caltenor.cutie.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

@SuppressLint("HandlerLeak")
public final class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 9:
                MainActivity.Companion.setExitPending(activity, false);
                break;
            default:
                Log.i("LoginAndRegisterAc", "Unhandled msg - " + msg.what);
        }

    }
}

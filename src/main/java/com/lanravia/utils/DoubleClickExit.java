package com.lanravia.utils;

import android.app.Activity;

/**
 * Press back twice within two seconds to leave: the first press shows a hint, the second
 * finishes the activity.
 */
public class DoubleClickExit {

    public static boolean isExit = false;
    private static final ExitResetHandler handler = new ExitResetHandler();

    public static void exit(Activity activity) {
        if (!isExit) {
            isExit = true;
            ToastUtil.toast(com.caltenor.cutie.R.string.double_click_exit);
            // ExitResetHandler clears isExit on message 9.
            handler.sendEmptyMessageDelayed(9, 2000);
        } else {
            activity.finish();
        }
    }
}

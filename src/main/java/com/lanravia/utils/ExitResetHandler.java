/*
 * Handler that clears DoubleClickExit.isExit on a message whose what is 9; other codes change
 * nothing.
 */
package com.lanravia.utils;

import android.os.Handler;
import android.os.Message;

final class ExitResetHandler extends Handler {
    ExitResetHandler() {
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 9) {
            DoubleClickExit.isExit = false;
        }
    }
}

/*
 * Timer task that carries the clip path; when the timer fires on its background thread, it posts a
 * CameraStopRunnable to the UI thread so views are only changed there.
 */
package com.caltenor.cutie.ui.activity;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {
    final CameraActivity activity;
    final String path;

    RecordTimerTask(CameraActivity cameraActivity, String str) {
        this.activity = cameraActivity;
        this.path = str;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new CameraStopRunnable(this));
    }
}

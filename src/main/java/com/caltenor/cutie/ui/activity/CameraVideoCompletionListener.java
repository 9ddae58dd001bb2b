/*
 * Restarts CameraActivity's video view each time its clip ends, which gives the looped playback
 * that CameraStopRunnable starts; the activity is reached through that runnable's timer task.
 */
package com.caltenor.cutie.ui.activity;

import android.media.MediaPlayer;

class CameraVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final CameraStopRunnable stopTask;

    CameraVideoCompletionListener(CameraStopRunnable cameraStopRunnable) {
        this.stopTask = cameraStopRunnable;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.stopTask.timerTask.activity.mVideoView.start();
    }
}

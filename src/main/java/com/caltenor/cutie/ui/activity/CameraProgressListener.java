package com.caltenor.cutie.ui.activity;

import android.media.MediaPlayer;
import android.util.Log;

import com.pelvatec.camera.CircularProgressView;

class CameraProgressListener implements CircularProgressView.a_2 {
    final CameraActivity activity;

    CameraProgressListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Branches on recordFlag and pausing. When not recording, it starts music and queues
        // recordRunnable; otherwise each call toggles pausing.
        if (!this.activity.recordFlag) {
            Log.e("CameraActivity", this.activity.musicEnabled + "!recordFlag" + System.currentTimeMillis());
            if (this.activity.musicEnabled) {
                MediaPlayer mediaPlayer = this.activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
            // Once progress reaches the total, nothing is queued; recordFlag is reset and
            // cameraView.e() is called instead.
            if (activity.progressView.getProcess() >= activity.progressView.getTotal()) {
                this.activity.recordFlag = false;
                this.activity.cameraView.e();
                return;
            }
            this.activity.executor.execute(this.activity.recordRunnable);
        } else if (this.activity.pausing) {
            Log.e("CameraActivity", "else");
            this.activity.cameraView.b(false);
            this.activity.pausing = false;
            // The player is stopped, not paused, when pausing is cleared.
            MediaPlayer mediaPlayer = this.activity.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } else {
            Log.e("CameraActivity", "!pausing");
            this.activity.cameraView.a(false);
            this.activity.pausing = true;
        }
    }
}

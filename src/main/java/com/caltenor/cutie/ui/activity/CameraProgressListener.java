package com.caltenor.cutie.ui.activity;

import android.media.MediaPlayer;
import android.util.Log;

import com.pelvatec.camera.CircularProgressView;

class CameraProgressListener implements CircularProgressView.OnRecordClickListener {
    final CameraActivity activity;

    CameraProgressListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordClick() {
        // Branches on mRecording and pausing. When not recording, it starts music and queues
        // recordRunnable; otherwise each call toggles pausing.
        if (!this.activity.mRecording) {
            Log.e("CameraActivity", this.activity.musicEnabled + "!recordFlag" + System.currentTimeMillis());
            if (this.activity.musicEnabled) {
                MediaPlayer mediaPlayer = this.activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
            // Once progress reaches the total, nothing is queued; mRecording is reset and
            // the recording is stopped instead.
            if (activity.mRecordButton.getProcess() >= activity.mRecordButton.getTotal()) {
                this.activity.mRecording = false;
                this.activity.mCameraView.stopRecord(true);
                return;
            }
            this.activity.executor.execute(this.activity.recordRunnable);
        } else if (this.activity.pausing) {
            Log.e("CameraActivity", "else");
            this.activity.mCameraView.resume(false);
            this.activity.pausing = false;
            // The music paused with the recording plays on.
            MediaPlayer mediaPlayer = this.activity.mediaPlayer;
            if (mediaPlayer != null && this.activity.musicEnabled) {
                mediaPlayer.start();
            }
        } else {
            Log.e("CameraActivity", "!pausing");
            this.activity.mCameraView.pause(false);
            this.activity.pausing = true;
            if (this.activity.mediaPlayer != null && this.activity.musicEnabled) {
                this.activity.mediaPlayer.pause();
            }
        }
    }
}

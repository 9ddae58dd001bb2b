/*
 * Switches CameraActivity from recording to review on the UI thread, posted by RecordTimerTask,
 * whose path field names the clip. It hides the recording controls and shows the confirm button
 * only when the record button's progress is at least 2000; otherwise it shows a too-short toast.
 * It then resets the button, stops the camera preview and plays the clip in a loop in the video
 * view.
 */
package com.caltenor.cutie.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.caltenor.cutie.R;

class CameraStopRunnable implements Runnable {
    final RecordTimerTask timerTask;

    CameraStopRunnable(RecordTimerTask recordTimerTask) {
        this.timerTask = recordTimerTask;
    }

    @Override
    public void run() {
        this.timerTask.activity.mRecordingView.setVisibility(View.GONE);
        this.timerTask.activity.mRecordedView.setVisibility(View.VISIBLE);
        // Progress must be read before the reset and setProcess(0) below, which bring it back to
        // zero. Example: 1500 hides confirm, while 2000 shows it.
        if (this.timerTask.activity.mRecordButton.getProcess() < 2000) {
            this.timerTask.activity.mConfirmButton.setVisibility(View.INVISIBLE);
            Toast.makeText(this.timerTask.activity, this.timerTask.activity.getResources().getString(R.string.video_record_too_short_time), Toast.LENGTH_SHORT).show();
        } else {
           this.timerTask.activity.mConfirmButton.setVisibility(View.VISIBLE);
        }
        this.timerTask.activity.mRecordButton.reset(true);
        this.timerTask.activity.mRecordingView.setVisibility(View.GONE);
        this.timerTask.activity.mRecordedView.setVisibility(View.VISIBLE);
        this.timerTask.activity.mRecordHintView.setVisibility(View.GONE);
        // mVideoPath is set first because the video view is given that field, not the task's path.
        this.timerTask.activity.mVideoPath = this.timerTask.path;
        this.timerTask.activity.mRecordButton.setProcess(0);
        this.timerTask.activity.mCameraView.stopPreview();
        this.timerTask.activity.mCameraView.setVisibility(View.GONE);
        this.timerTask.activity.mVideoView.setVideoPath(this.timerTask.activity.mVideoPath);
        this.timerTask.activity.mVideoView.start();
        this.timerTask.activity.mVideoView.setOnCompletionListener(new CameraVideoCompletionListener(this));
    }
}

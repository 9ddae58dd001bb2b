/*
 * Runs one video recording on a worker thread through CameraActivity fields that it shares with
 * the UI. It resets the recording flags, saves to an mp4 path named by the current time in
 * milliseconds, and starts the camera recorder. It then polls every 20 ms until mRecording is
 * cleared elsewhere or the record button's progress reaches its total. Afterwards it stops and
 * releases the recorder and reports the path and final progress to onRecordFinished.
 */
package com.caltenor.cutie.ui.activity;

class CameraRecordRunnable implements Runnable {
    final CameraActivity activity;

    CameraRecordRunnable(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void run() {
        this.activity.mRecording = true;
        this.activity.mRestart = false;
        this.activity.mNoSpace = false;
        this.activity.mRecordStartTime = 0L;
        String path = CameraActivity.getFilePath("video/", System.currentTimeMillis() + ".mp4");
        try {
            this.activity.mCameraView.setSavePath(path);
            this.activity.mCameraView.startRecord();
            // Poll until recording is stopped or the progress reaches its total
            while (this.activity.mRecording) {
                // Reaching the total clears mRecording, so the loop ends on its next check, and
                // the button can be pressed again.
                if (this.activity.mRecordButton.getProcess() >= this.activity.mRecordButton.getTotal()) {
                    this.activity.mRecording = false;
                    this.activity.mRecordButton.setCanDown(true);
                    this.activity.mRecordButton.stop();
                }
                Thread.sleep(20);
            }
            // The recorder keeps running during this one-second wait, because stopRecord is only
            // called afterwards.
            Thread.sleep(1000);
            this.activity.mRecording = false;
            this.activity.mCameraView.stopRecord(true);
            this.activity.mCameraView.releaseRecord();
            this.activity.onRecordFinished(path, this.activity.mRecordButton.getProcess());
        } catch (Exception e) {
            e.printStackTrace();
            // A failed clip is not handed on, but the recorder is freed for another try
            this.activity.mRecording = false;
            this.activity.mCameraView.releaseRecord();
        }
    }
}

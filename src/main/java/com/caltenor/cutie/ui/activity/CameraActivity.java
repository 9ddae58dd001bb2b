/*
 * Drives video recording with a camera preview: the record and done buttons and filter swipes act
 * on a CameraView, and small helper classes built with a reference to this activity carry the
 * callbacks. Recording work runs on a single-thread executor through recordRunnable. When it ends,
 * onRecordFinished posts message 0 to the handler and schedules a RecordTimerTask with the clip's
 * path on a new Timer. mRecording is volatile, so when the UI thread clears it in onPause or on
 * done, other threads see the change at once. onDestroy shuts the executor down and cancels any
 * timer.
 */
package com.caltenor.cutie.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.BasePresenter;
import com.pelvatec.camera.AppHolder;
import com.pelvatec.camera.CameraView;
import com.pelvatec.camera.CircularProgressView;
import com.pelvatec.camera.FilterType;
import com.pelvatec.camera.FocusImageView;

import java.io.File;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records a short clip: a tap on the record button starts, pauses and resumes, "done" or the full
 * time ends it, a swipe switches the filter. The clip then loops; confirm hands its path back as
 * result 2 with the extra "path".
 */
public final class CameraActivity extends BaseActivity<BasePresenter<?>> implements CameraView.CameraListener {

    CameraView mCameraView;
    FocusImageView focusView;
    CircularProgressView mRecordButton;
    View mRecordingView;
    View mRecordedView;
    View mRecordHintView;
    View mConfirmButton;
    VideoView mVideoView;
    String mVideoPath;
    volatile boolean mRecording;
    boolean pausing;
    boolean musicEnabled;
    boolean mRestart;
    boolean mNoSpace;
    long mRecordStartTime;
    MediaPlayer mediaPlayer;
    /**
     * One worker thread, so record jobs submitted here run one after another; after shutdown in
     * onDestroy it takes no new tasks.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    final Runnable recordRunnable = new CameraRecordRunnable(this);
    private final CameraHandler handler = new CameraHandler(this);
    /**
     * Replaced on each onRecordFinished call, so onDestroy cancels the timer from the last
     * finished clip.
     */
    private Timer timer;

    public static void startForResult(AppCompatActivity activity) {
        // Request code 1; a confirmed clip comes back to the caller's onActivityResult as result
        // code 2.
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), 1);
    }

    /** A file in the app's external files, under dir, whose folder is made. */
    static String getFilePath(String dir, String name) {
        File folder = new File(AppHolder.getApp().getExternalFilesDir(null), dir);
        // mkdirs returns false if the folder already exists; either way the path is built and
        // returned.
        folder.mkdirs();
        return new File(folder, name).getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        mCameraView = findViewById(R.id.camera_view);
        focusView = findViewById(R.id.focusImageView);
        mRecordButton = findViewById(R.id.mCapture);
        mRecordingView = findViewById(R.id.rl_camera_before);
        mRecordedView = findViewById(R.id.rl_camera_later);
        mRecordHintView = findViewById(R.id.tv_record_hint);
        mConfirmButton = findViewById(R.id.iv_camera_confirm);
        mVideoView = findViewById(R.id.video);
        mCameraView.setCameraListener(this);
        mRecordButton.setOnRecordClickListener(new CameraProgressListener(this));
        mConfirmButton.setOnClickListener(this);
        findViewById(R.id.btn_done).setOnClickListener(this);
        findViewById(R.id.iv_beauty_switch).setOnClickListener(this);
        // Camera and audio permission are asked for together; CameraPermissionCallback receives
        // the outcome.
        checkPermissions(getString(R.string.camera_permission), new CameraPermissionCallback(this),
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview runs only while the activity is in the foreground: it starts here and stops
        // in onPause.
        mCameraView.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared before the preview stops, so no recording counts as running while
        // the activity is in the background.
        mRecording = false;
        mCameraView.stopPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_done) {
            // Ends the clip: CameraRecordRunnable stops the recorder and hands it on.
            mRecordButton.stop();
            mRecording = false;
        } else if (id == R.id.iv_beauty_switch) {
            // The items are labelled 0 to 5 in order, so the index CameraDialogClickListener
            // receives equals the label tapped.
            new AlertDialog.Builder(this).setTitle(R.string.camera_beauty)
                    .setItems(new String[]{"0", "1", "2", "3", "4", "5"}, new CameraDialogClickListener(this)).show();
        } else if (id == R.id.iv_camera_confirm) {
            setResult(2, new Intent().putExtra("path", mVideoPath));
            finish();
        }
    }

    @Override
    public void onFilterChanged(FilterType filter) {
        // The filter callback may arrive off the main thread, so the work is posted to it.
        runOnUiThread(new FilterSwitchToastRunnable(this, filter));
    }

    @Override
    public void onFocus(int x, int y) {
        // The focus mark is drawn at the tapped point before autofocus starts;
        // CameraAutoFocusCallback receives the result.
        focusView.focusAt(x, y);
        mCameraView.autoFocus(new CameraAutoFocusCallback(this));
    }

    /** Runs on the record thread once the recorder is released: the UI switches to the clip. */
    void onRecordFinished(String path, int duration) {
        // The view switch goes to the handler as message 0 instead of being done here on the
        // record thread.
        handler.sendEmptyMessage(0);
        timer = new Timer();
        // A delay of 0 runs the task as soon as possible on the Timer's own background thread.
        timer.schedule(new RecordTimerTask(this, path), 0L);
    }
}

/*
 * Runs identity verification by video. The record tile starts CameraActivity for a result, and
 * onActivityResult keeps the returned path in videoPath and plays it. Submit uploads that path
 * through AuthorPresenter while a loading dialog shows. When the presenter calls showMessageError,
 * its url is handed to IdentityCardActivity. Playback pauses in onPause and starts again in
 * onResume.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.custom_wiew.SystemVideoView;
import com.caltenor.cutie.presenter.AuthorPresenter;
import com.caltenor.cutie.view.ChargeView;
import com.lanravia.utils.SoftKeyBoardUtils;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

import app.loading.LoadingDialog;

public final class UserAuthActivity extends BaseActivity<AuthorPresenter> implements ChargeView {

    private HashMap _$_findViewCache;
    /**
     * Path of the recorded video. It stays null until a recording comes back, and submit checks
     * for that null.
     */
    private String videoPath;

    public static final Companion Companion = new Companion();

    /**
     * 隐藏加载进度
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dismissInstance();
    }

    /**
     * 显示错误
     *
     * @param error
     */
    @Override
    public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    /**
     * 显示加载进度
     */
    @Override
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void showMessageError(String url) {
        // The url is passed on unchanged; a null value stops here instead of opening
        // IdentityCardActivity without one.
        if (url == null) {
            throw new NullPointerException();
        }
        IdentityCardActivity.companion.start(this, url);

    }

    /**
     * 显示文本信息
     *
     * @param message
     */
    @Override
    public void showMessageText(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * The ChargeView success, error and empty callbacks do nothing on this screen.
     */
    @Override
    public void showChargeSuccess() {

    }

    @Override
    public void showChargeError(String fail) {
    }

    @Override
    public void showChargeEmpty() {
    }

    /**
     * 录制返回后播放所录视频
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result 2 and non-null data is taken. Any other result leaves
        // videoPath and the player as they were.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            // If the "path" extra is missing, videoPath becomes null again and submit asks for a
            // recording.
            this.videoPath = data.getStringExtra("path");
            SystemVideoView systemVideoView = (SystemVideoView) _$_findCachedViewById(ViewIds.systemVideoView);
            systemVideoView.setVideoPath(this.videoPath);
            systemVideoView.start();
            // The completion listener is given this activity and is set after playback has
            // started.
            systemVideoView.setOnCompletionListener(new UserAuthVideoCompletionListener(this));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Only btnSubmit and flRecoderVideo are handled here; other ids get only the base class
        // handling.
        if (id != R.id.btnSubmit) {
            if (id == R.id.flRecoderVideo) {
                CameraActivity.startForResult(this);
            }
        } else {
            // Nothing recorded yet: ask for the video first
            if (this.videoPath == null) {
                ToastUtil.shortToast(getString(R.string.identity_record_video));
                return;
            }
            // Shown before the upload starts; hideLoading dismisses the same shared dialog.
            LoadingDialog.showLoading(this);
            AuthorPresenter authorPresenter = getPresenter();
            if (authorPresenter != null) {
                String str = this.videoPath;
                if (str != null) {
                    authorPresenter.uploadVideo(str);
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_auth);
        applyTranslucentStatusBar();
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setToolbar(toolbar);
        String string = getString(R.string.user_auth_title);
        setToolbarTitle(string, true, true);
        ((Button) _$_findCachedViewById(ViewIds.btnSubmit)).setOnClickListener(this);
        ((FrameLayout) _$_findCachedViewById(ViewIds.flRecoderVideo)).setOnClickListener(this);
        SoftKeyBoardUtils.hideSoftInput(this);
        setPresenter(new AuthorPresenter());
        AuthorPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while playing, so a player that was never started is left alone.
        SystemVideoView systemVideoView = (SystemVideoView) _$_findCachedViewById(ViewIds.systemVideoView);
        if (systemVideoView.isPlaying()) {
            SystemVideoView systemVideoView2 = (SystemVideoView) _$_findCachedViewById(ViewIds.systemVideoView);
            systemVideoView2.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SystemVideoView systemVideoView = (SystemVideoView) _$_findCachedViewById(ViewIds.systemVideoView);
        // Runs on every resume, including the first one before any path is set, and restarts a
        // recording that onPause stopped.
        if (!systemVideoView.isPlaying()) {
            SystemVideoView systemVideoView2 = (SystemVideoView) _$_findCachedViewById(ViewIds.systemVideoView);
            systemVideoView2.start();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            // A plain start; this screen returns no result to its caller.
            context.startActivity(new Intent(context, UserAuthActivity.class));
        }
    }
}

/*
 * End-of-video screen that shows another user's avatar and nickname, with follow, finish and
 * view-details buttons. The launcher passes the user id as "sid" and an avatar path as "avar". The
 * avatar URL is the proxy's Qiniu base URL plus that path, loaded by Glide with a default
 * placeholder. onCreate attaches a FollowPresenter, gives it the sid and requests the user info,
 * which comes back through showUserInfo and sets both the following flag and the follow button's
 * label. A follow click goes to the presenter, and hideUserLoading then flips the flag and the
 * label.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.FollowPresenter;
import com.caltenor.cutie.view.FollowView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

import app.loading.LoadingDialog;

public final class PlayVideoOverActivity extends BaseActivity<FollowPresenter<FollowView>> implements FollowView {
    public static final Companion launcher = new Companion();
    /**
     * Set from the server data in showUserInfo and flipped in hideUserLoading; both paths also
     * update the follow button's label to match it.
     */
    private boolean following;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        /**
         * id becomes the "sid" extra and avar the "avar" extra; onCreate reads both back, and
         * onClick reads sid again.
         */
        public final void launch(Context context, String id, String avar) {
            Intent intent = new Intent(context, PlayVideoOverActivity.class);
            intent.putExtra("sid", id);
            intent.putExtra("avar", avar);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_over);
        applyTranslucentStatusBar();
        ((Button) getCachedView(ViewIds.btnFollow)).setOnClickListener(this);
        ((Button) getCachedView(ViewIds.btnFinish)).setOnClickListener(this);
        ((Button) getCachedView(ViewIds.btnLookDetail)).setOnClickListener(this);
        RequestManager requestManager = Glide.with(this);
        // The default options are applied before load so that the placeholder covers the avatar
        // while it loads.
        requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.default_header));
        ModelCProxy aInstance = ModelCProxy.getInstance();
        // String concatenation turns a missing "avar" extra into the base URL followed by the text
        // "null".
        requestManager.load(aInstance.getQiniuUrl() + getIntent().getStringExtra("avar"))
                .into((CircleImageView) getCachedView(ViewIds.civHeader));
        setPresenter(new FollowPresenter<FollowView>());
        FollowPresenter presenter = getPresenter();
        presenter.attachView(this);
        presenter = getPresenter();
        String stringExtra = getIntent().getStringExtra("sid");
        // The sid is handed to the presenter before queryUserInfo is called.
        presenter.setSid(stringExtra);
        presenter = getPresenter();
        presenter.queryUserInfo();
    }

    @Override
    public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    /**
     * User-info errors are not shown, and the button label keeps its current state.
     */
    @Override
    public void showUserInfoError(String error) {
    }

    @Override
    public void showUserInfo(UserInfo.Data data) {
        if (data != null) {
            this.following = data.isFollowing();
            TextView tvNickName = (TextView) getCachedView(ViewIds.tvNickName);
            LoginAndRegisterInfo.Data userInfoDto = data.getUserInfoDto();
            tvNickName.setText(userInfoDto.getNickName());
            Button btnFollow;
            int text;
            // The label follows the server's flag: true shows the followed text, false shows the
            // follow text.
            if (this.following) {
                btnFollow = (Button) getCachedView(ViewIds.btnFollow);
                text = R.string.followed;
            } else {
                btnFollow = (Button) getCachedView(ViewIds.btnFollow);
                text = R.string.follow;
            }
            btnFollow.setText(getString(text));
        }
    }

    @Override
    public void showUserError(String info) {
        ToastUtil.shortToast(info);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissInstance();
    }

    @Override
    public void hideUserLoading() {
        String user;
        // Toggles instead of reloading, so each call switches the state once: false becomes true
        // and the label shows the followed text.
        this.following = !this.following;
        Button btnFollow;
        if (this.following) {
            btnFollow = (Button) getCachedView(ViewIds.btnFollow);
            user = getString(R.string.followed);
        } else {
            btnFollow = (Button) getCachedView(ViewIds.btnFollow);
            user = getString(R.string.follow);
        }
        btnFollow.setText(user);
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        FollowPresenter presenter;
        switch (view.getId()) {
            case R.id.btnFinish:
                finish();
                return;
            case R.id.btnFollow:
                presenter = getPresenter();
                presenter.follow();
                return;
            case R.id.btnLookDetail:
                // Opens the profile of the same user whose sid this screen was launched with.
                OtherPersonalActivity.OtherPersonalActivityLauncher companion = OtherPersonalActivity.Companion;
                String stringExtra = getIntent().getStringExtra("sid");
                companion.start(this, stringExtra);
                return;
            default:
                return;
        }
    }
}

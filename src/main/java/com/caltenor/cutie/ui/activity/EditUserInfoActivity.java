/*
 * Screen for changing the user's avatar and nickname. onCreate fills the form from the stored
 * login data and keeps its avatar path in avatarUrl. Tapping the header opens a picture-source
 * dialog whose confirm and cancel choose camera or gallery, and a taken photo is uploaded through
 * the presenter. The presenter's answers arrive through the ShareView methods: showMessageError
 * stores and shows a new avatar path, and showShareDialog writes the avatar and nickname back to
 * the stored login, copies the nickname to the JMessage account and closes the screen.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.TakePhotoActivity;
import com.caltenor.cutie.presenter.UserInfoPresenter;
import com.caltenor.cutie.view.ShareView;
import com.caltenor.cutie.widget.dialog.PictureSourceDialog;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.utils.PreferUserUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lanravia.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.devio.takephoto.model.TResult;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditUserInfoActivity extends TakePhotoActivity<UserInfoPresenter> implements PictureSourceDialog.PictureSourceListener, ShareView {

    /**
     * Creates the dialog on the first tap only, with this activity as its listener, and reuses it
     * on later taps.
     */
    public final void showAvatarDialog() {
        if (this.pictureDialog == null) {
            this.pictureDialog = new PictureSourceDialog(this, 0, 2, null);
            PictureSourceDialog dialog = this.pictureDialog;
            if (dialog != null) {
                dialog.setListener(this);
            }
        }
        this.pictureDialog.show();
    }

    @Override public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnSubmit:
                String nick_name = ((EditText) findViewCached(ViewIds.etNickName)).getText().toString();
                // Submitting needs a nickname or an avatar path. Because avatarUrl starts as the
                // stored avatar, this check only blocks when both are empty.
                if (TextUtils.isEmpty(nick_name) && TextUtils.isEmpty(avatarUrl)) {
                    ToastUtil.shortToast(getString(R.string.edit_user_info_change_header_or_nickename));
                    return;
                }
                // The current avatarUrl is sent along with the typed nickname even when the avatar
                // has not changed.
                getPresenter().updateUserInfo(avatarUrl, nick_name);
                break;
            case R.id.flHeader:
                showAvatarDialog();
                break;
        }
    }

    /**
     * The upload is posted to the UI thread through AvatarUpdateRunnable, and a null result is
     * ignored.
     */
    @Override public void takeSuccess(@Nullable TResult result) {
        if (result != null) {
            this.runOnUiThread(new AvatarUpdateRunnable(this, result));
        }
    }

    @Override public void takeFail(@Nullable TResult result, String error) {
        // The failure text is shown from the UI thread through ToastRunnable.
        this.runOnUiThread(new ToastRunnable(error));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eidt_user_info);

        applyTranslucentStatusBar();
        setToolbar((Toolbar) findViewCached(ViewIds.toolbar));
        setToolbarTitle(getString(R.string.edit_user_info_title), true, true);

        LoginAndRegisterInfo.Data loginData = PreferUserUtils.getInstance().getLogin();
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.default_header))
                .load(ModelCProxy.getInstance().getQiniuUrl() + loginData.getAvatar())
                .into((CircleImageView) findViewCached(ViewIds.ivHeader));

        ((EditText) findViewCached(ViewIds.etNickName)).setText(loginData.getNickName());

        ((FrameLayout) findViewCached(ViewIds.flHeader)).setOnClickListener(this);
        ((Button) findViewCached(ViewIds.btnSubmit)).setOnClickListener(this);

        // Sets avatarUrl from the stored login so that an unchanged avatar is submitted again with
        // the nickname.
        avatarUrl = loginData.getAvatar();

        setPresenter(new UserInfoPresenter());
        getPresenter().attachView(this);
    }

    @Override public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    // The presenter calls hideLoading before a request and the subscribers showLoading after it.
    @Override public void showLoading() {
        app.loading.LoadingDialog.dismissInstance();
    }

    @Override public void hideLoading() {
        app.loading.LoadingDialog.showLoading(this);
    }

    /**
     * Receives an avatar path, keeps it for the next submit and shows it with the host prefix; a
     * null path changes nothing.
     */
    @Override public void showMessageError(String avatar_url) {
        if (avatar_url != null) {
            this.avatarUrl = avatar_url;
            RequestManager requestManager = Glide.with(this);
            requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
            ModelCProxy modelCProxy = ModelCProxy.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(modelCProxy, "ModelCProxy.getInstance()");
            requestManager.load(modelCProxy.getQiniuUrl() + avatar_url).into((CircleImageView) findViewCached(ViewIds.ivHeader));
        }
    }

    @Override public void showMessageText(String message) {
        ToastUtil.shortToast(message);
    }

    @Override public void showShareDialog() {
        // Updates the cached login object, then saves it back with setLogin.
        PreferUserUtils.getInstance().getLogin().setAvatar(this.avatarUrl);
        PreferUserUtils.getInstance().getLogin().setNickName(((EditText) findViewCached(ViewIds.etNickName)).getText().toString());
        PreferUserUtils.getInstance().setLogin(PreferUserUtils.getInstance().getLogin());
        ToastUtil.shortToast(getString(R.string.edit_user_info_update_success));
        UserInfo info = JMessageClient.getMyInfo();
        Intrinsics.checkExpressionValueIsNotNull(info, "info");
        info.setNickname(((EditText) findViewCached(ViewIds.etNickName)).getText().toString());
        // Only the nickname field is sent to JMessage. Its result goes to NicknameUpdateCallback,
        // and finish runs without waiting for it.
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, info, new NicknameUpdateCallback());
        finish();
    }

    @Override public void showShareError(String error) {
        ToastUtil.shortToast(getString(R.string.edit_user_info_updata_fail));
    }

    /**
     * Confirm means camera and cancel means gallery, and the dialog is closed after either choice.
     */
    @Override public void onDialogConfirm(@Nullable PictureSourceDialog dialog) {
        takePhoto();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override public void onDialogCancel(@Nullable PictureSourceDialog dialog) {
        pickFromGallery();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Cancelling the photo flow needs no action.
     */
    @Override public void takeCancel() {
    }

    /**
     * Static entry point: start launches this screen with an explicit intent that carries no
     * extras.
     */
    public static final EditUserInfoActivity.Companion companion = new EditUserInfoActivity.Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        public final void start(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, EditUserInfoActivity.class));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Caches each view by id in a map created on first use. A lookup that returns null is cached
     * and then tried again on each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Created lazily by showAvatarDialog.
     */
    private PictureSourceDialog pictureDialog;
    private String avatarUrl;
    private HashMap viewCache;
}

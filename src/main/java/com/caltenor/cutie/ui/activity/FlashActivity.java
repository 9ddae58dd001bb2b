/*
 * Startup screen that registers the device and signs in to the IM service. onCreate creates and
 * attaches a RegisterPresenter, then asks for phone state permission with a FlashListener as the
 * handler. reportDeviceInfo sends the device id and a channel name read from manifest meta-data to
 * the presenter's register call. Results reach this screen through its AccountLoginView callbacks,
 * where showLoginInfo saves the login data and logs in to JMessageClient with the returned alias
 * credentials. Both error callbacks open an ErrorDialog.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.RegisterPresenter;
import com.caltenor.cutie.view.AccountLoginView;
import com.caltenor.cutie.d.dialog.ErrorDialog;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;
import com.lanravia.utils.AppUtil;
import com.lanravia.utils.DoubleClickExit;

import app.loading.LoadingDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlashActivity extends BaseActivity<RegisterPresenter> implements AccountLoginView {

    /**
     * Static holder for start, which launches this screen from any Context.
     */
    public static final Companion companion = new Companion(null);

    public final void requestPhoneStatePermission() {
        // FlashListener receives the outcome of the READ_PHONE_STATE check.
        this.checkPermissions("获取设备信息", new FlashListener(this), new String[]{"android.permission.READ_PHONE_STATE"});
    }

    public final void reportDeviceInfo() {
        RegisterPresenter current = this.getPresenter();
        if (current == null) {
            Intrinsics.throwNpe();
        }

        RegisterPresenter presenter = current;
        // Both values pass a not-null check, so register is never called with null arguments.
        String deviceId = AppUtil.getDeviceId(this);
        Intrinsics.checkExpressionValueIsNotNull(deviceId, "AppUtil.getDeviceId(this@FlashActivity)");
        String channel = AppUtil.getAppMetaData(this, "UMENG_CHANNEL");
        Intrinsics.checkExpressionValueIsNotNull(channel, "AppUtil.getAppMetaData(t…ctivity, \"UMENG_CHANNEL\")");
        presenter.register(deviceId, channel);
    }

    @Override
    public void showLoginError(String fail) {
        (new ErrorDialog(this)).show();
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void showLoginInfo(LoginAndRegisterInfo.Data bean) {
        // The login data is saved before the null check, so a null bean reaches setLogin and then
        // throws.
        PreferUserUtils prefs = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(prefs, "PreferUserUtils.getInstance()");
        prefs.setLogin(bean);
        if (bean == null) {
            Intrinsics.throwNpe();
        }

        String alias = bean.getAlias();
        String password = bean.getAliasPassword();
        // The IM login result goes to DeviceInfoCallback, which is given this activity.
        JMessageClient.login(alias, password, (RequestCallback)(new DeviceInfoCallback(this)));
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissInstance();
    }

    @Override
    public void onBackPressed() {
        // The first press only shows the hint; default back handling runs on the second.
        if (DoubleClickExit.isExit) super.onBackPressed();
        DoubleClickExit.exit(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_flash);
        this.applyTranslucentStatusBar();
        this.setPresenter(new RegisterPresenter());
        RegisterPresenter presenter = this.getPresenter();
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        presenter.attachView(this);
        this.requestPhoneStatePermission();
    }

    @Override
    public void onError(String error) {
        // As in showLoginError, the message is checked for null but not passed to the dialog.
        Intrinsics.checkParameterIsNotNull(error, "error");
        (new ErrorDialog(this)).show();
    }
    public static final class Companion {
        public final void start(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, FlashActivity.class));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

/*
 * Password setup screen: the login-styled button checks the email and password fields and hands
 * both to a PasswordPresenter, whose results come back through the SecurityView methods. An empty
 * email or password gives a toast naming the first empty field. An empty result from the presenter
 * closes the screen, and errors become toasts.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.PasswordPresenter;
import com.caltenor.cutie.view.SecurityView;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

import app.loading.LoadingDialog;

public final class SecuritySettingActivity extends BaseActivity<PasswordPresenter> implements SecurityView {
    public static final Companion launcher = new Companion();
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context) {
            context.startActivity(new Intent(context, SecuritySettingActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        applyTranslucentStatusBar();
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        setToolbar(toolbar);
        String string = getString(R.string.security_setting_title);
        setToolbarTitle(string, true, true);
        ((Button) getCachedView(ViewIds.btnLogin)).setOnClickListener(this);
        // The presenter is set before getPresenter is called, so attachView registers this
        // activity on the new instance.
        setPresenter(new PasswordPresenter());
        PasswordPresenter presenter = getPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    // SetPasswordSubscriber calls this once the result is in; no dialog was shown for the request.
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Dismisses any loading dialog currently shown through LoadingDialog's shared instance.
        LoadingDialog.dismissInstance();
    }

    @Override
    public void showResultEmpty() {
        // Reaching this closes the screen; error results call showResultError instead and keep it
        // open.
        finish();
    }

    @Override
    public void showResultError(String error) {
        ToastUtil.shortToast(error);
    }

    /**
     * Calls findViewById only when the map holds no view for that id; null results are stored but
     * looked up again on the next call.
     */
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
        // type first holds the clicked view's id and is later reused to hold the string resource
        // for the toast.
        int type = view.getId();
        if (type != R.id.btnLogin) {
            return;
        }
        EditText email = (EditText) getCachedView(ViewIds.etEmail);
        String text = email.getText().toString();
        // The email is checked before the password, so with both fields empty only the email
        // message shows.
        if (TextUtils.isEmpty(text)) {
            type = R.string.security_setting_email_not_null;
        } else {
            EditText password = (EditText) getCachedView(ViewIds.etPassword);
            String text2 = password.getText().toString();
            if (!TextUtils.isEmpty(text2)) {
                PasswordPresenter presenter = getPresenter();
                presenter.setPassword(text, text2);
                return;
            }
            type = R.string.security_setting_passoword_not_null;
        }
        ToastUtil.shortToast(getString(type));
    }
}

/*
 * Email login screen: onCreate wires the close and login buttons to this activity's click handler
 * and attaches an EmailLoginPresenter, whose results come back through the LoginView methods.
 * Clicking login checks the email and then the password, showing a toast for the first empty
 * field, or passes both to the presenter. A successful result stores the returned user data
 * through PreferUserUtils and closes the screen, while errors become short toasts. Views are
 * looked up by id and kept in a map.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.EmailLoginPresenter;
import com.caltenor.cutie.view.LoginView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

import app.loading.LoadingDialog;

public final class LoginActivity extends BaseActivity<EmailLoginPresenter> implements LoginView {
    /**
     * launch starts this screen with no extras, so the activity needs nothing from its caller.
     */
    public static final Companion launcher = new Companion();
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        applyTranslucentStatusBar();
        ((ImageView) getCachedView(ViewIds.ivColse)).setOnClickListener(this);
        ((Button) getCachedView(ViewIds.btnLogin)).setOnClickListener(this);
        // setPresenter must come first so that getPresenter returns this new presenter and
        // attachView registers this activity as its view.
        setPresenter(new EmailLoginPresenter());
        EmailLoginPresenter presenter = getPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int type = view.getId();
        // The close button finishes the screen; any id other than close or login is ignored.
        if (type != R.id.ivColse) {
            if (type == R.id.btnLogin) {
                EditText email = (EditText) getCachedView(ViewIds.etEmail);
                String text = email.getText().toString();
                int idString;
                // The email is checked before the password, so with both fields empty only the
                // email prompt appears.
                if (TextUtils.isEmpty(text)) {
                    idString = R.string.login_activity_email;
                } else {
                    EditText password = (EditText) getCachedView(ViewIds.etPassword);
                    String text2 = password.getText().toString();
                    if (!TextUtils.isEmpty(text2)) {
                        EmailLoginPresenter presenter = getPresenter();
                        presenter.loginWithEmail(text, text2);
                        return;
                    }
                    idString = R.string.login_activity_password;
                }
                ToastUtil.shortToast(getString(idString));
                return;
            }
            return;
        }
        finish();
    }

    @Override
    public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void showRegisterError(String error) {
        ToastUtil.shortToast(error);
    }

    // The presenter calls hideLoading before the request and the subscriber showLoading after it.
    @Override
    public void showLoading() {
        // Dismisses the dialog that hideLoading put up when the request began.
        LoadingDialog.dismissInstance();
    }

    @Override
    public void hideLoading() {
        // Shows the dialog at the start of the request, following the call order noted above.
        LoadingDialog.showLoading(this);
    }

    @Override
    public void showRegisterInfo(LoginAndRegisterInfo.Data info) {
        PreferUserUtils mPreferUserUtils = PreferUserUtils.getInstance();
        // The returned user data is saved in the shared PreferUserUtils instance before the screen
        // closes.
        mPreferUserUtils.setLogin(info);
        finish();
    }

    /**
     * Calls findViewById only when the map holds no view for that id; a null result is stored as
     * well, but get then returns null, so the lookup runs again on the next call.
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
}

/*
 * Handles taps on the user-auth entry by reading the stored login's auth status. A status of 2000
 * or 3000 shows a toast with a different string for each. Any other value opens UserAuthActivity,
 * and a null context from the fragment throws.
 */
package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ui.activity.UserAuthActivity;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;
import com.lanravia.utils.ToastUtil;

import rx.functions.Action1;

final class UserAuthNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    UserAuthNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        PreferUserUtils instance = PreferUserUtils.getInstance();
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // The stored login is read on every tap, so a status saved after setup is the one used.
        if (login.getAuthStatus() == 2000) {
            ToastUtil.shortToast(fragment.getString(R.string.tab_me_authing));
        }
        else if (login.getAuthStatus() == 3000) {
            ToastUtil.shortToast(fragment.getString(R.string.tab_me_authed_info));
        }
        else {
            UserAuthActivity.Companion companion = UserAuthActivity.Companion;
            Context context = fragment.getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            else {
                companion.start(context);
                return;
            }
        }
    }
}

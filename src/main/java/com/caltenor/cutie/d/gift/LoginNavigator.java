package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.LoginActivity;

import rx.functions.Action1;

/**
 * Click action for the switch-account entry. It opens LoginActivity and throws if the fragment's
 * getContext() returns null.
 */
final class LoginNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    LoginNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        LoginActivity.Companion launcher = LoginActivity.launcher;
        Context context = fragment.getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        else {
            launcher.launch(context);
            return;
        }
    }
}

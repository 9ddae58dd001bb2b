package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.SecuritySettingActivity;

import rx.functions.Action1;

/**
 * Click action for the security entry. It opens SecuritySettingActivity and throws if the
 * fragment's getContext() returns null.
 */
final class SecuritySettingNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    SecuritySettingNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        SecuritySettingActivity.Companion launcher = SecuritySettingActivity.launcher;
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

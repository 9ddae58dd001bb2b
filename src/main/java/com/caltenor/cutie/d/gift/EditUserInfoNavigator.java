package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.EditUserInfoActivity;

import rx.functions.Action1;

/**
 * Click action for the edit-profile icon. It opens EditUserInfoActivity and throws if the
 * fragment's getContext() returns null.
 */
final class EditUserInfoNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    EditUserInfoNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        EditUserInfoActivity.Companion companion = EditUserInfoActivity.companion;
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

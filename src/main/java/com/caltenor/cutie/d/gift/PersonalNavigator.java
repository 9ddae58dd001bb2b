package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.PersonalActivity;

import rx.functions.Action1;

/**
 * Click action for the header image. It opens PersonalActivity and throws if the fragment's
 * getContext() returns null.
 */
final class PersonalNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    PersonalNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        PersonalActivity.Companion companion = PersonalActivity.Companion;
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

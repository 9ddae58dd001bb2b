package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.MyMoneyPackageActivity;

import rx.functions.Action1;

/**
 * Click action for the money-package entry. It opens MyMoneyPackageActivity and throws if the
 * fragment's context is null.
 */
final class MoneyPackageNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    MoneyPackageNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        MyMoneyPackageActivity.Companion launcher = MyMoneyPackageActivity.launcher;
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

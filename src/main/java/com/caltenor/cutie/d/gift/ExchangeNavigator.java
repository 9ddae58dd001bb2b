package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.ExchangeActivity;

import rx.functions.Action1;

/**
 * Click action for the exchange entry. It opens ExchangeActivity and throws if the fragment's context
 * is null.
 */
final class ExchangeNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    ExchangeNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        ExchangeActivity.Companion companion = ExchangeActivity.Companion;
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

package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.InvitationCodeActivity;

import rx.functions.Action1;

/**
 * Click action for the invitation-code entry. It opens InvitationCodeActivity and throws if the
 * fragment's getContext() returns null.
 */
final class InvitationCodeNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    InvitationCodeNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        InvitationCodeActivity.Companion companion = InvitationCodeActivity.companion;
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

package com.caltenor.cutie.d.gift;

import android.content.Context;

import com.caltenor.cutie.ui.activity.InvitationFriendActivity;

import rx.functions.Action1;

/**
 * Click action for the invite-friend entry. It opens InvitationFriendActivity and throws if the
 * fragment's getContext() returns null.
 */
final class InvitationFriendNavigator<T> implements Action1<Void> {
    final MeTabFragment fragment;

    InvitationFriendNavigator(MeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Void it) {
        InvitationFriendActivity.Companion companion = InvitationFriendActivity.Companion;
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

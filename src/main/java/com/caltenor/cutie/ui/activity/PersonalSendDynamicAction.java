/*
 * When the bound click fires, opens SendDynamicActivity from the personal screen; the Void value
 * is ignored.
 */
package com.caltenor.cutie.ui.activity;

import rx.functions.Action1;

final class PersonalSendDynamicAction<T> implements Action1<Void> {
    final PersonalActivity activity;

    PersonalSendDynamicAction(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Void v) {
        SendDynamicActivity.Companion.start(activity);
    }
}

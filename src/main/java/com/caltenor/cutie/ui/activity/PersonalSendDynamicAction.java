package com.caltenor.cutie.ui.activity;

final class PersonalSendDynamicAction<T> implements i.c.b_2<Void> {
    final PersonalActivity activity;

    PersonalSendDynamicAction(PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens SendDynamicActivity from this page; the Void argument is unused.
     */
    @Override
    public final void a(Void v) {
        SendDynamicActivity.Companion.start(activity);
    }
}

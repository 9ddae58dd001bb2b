/*
 * Rx action that opens the withdrawal record screen from the withdrawal activity each time its
 * Void event fires; the event value itself is not used.
 */
package com.caltenor.cutie.ui.activity;

import rx.functions.Action1;

final class CashRecordMenuAction<T> implements Action1<Void> {
    final CashWithDrawalActivity activity;

    CashRecordMenuAction(CashWithDrawalActivity cashWithDrawalActivity) {
        this.activity = cashWithDrawalActivity;
    }

    @Override
    public final void call(Void voidR) {
        CashWithDrawalRecordActivity.Companion.start(this.activity);
    }
}

package com.caltenor.cutie.ui.activity;

final class CashWithdrawalSuccessAction<T> implements i.c.b_2<Void> {
    final CashWithDrawalActivity activity;

    CashWithdrawalSuccessAction(CashWithDrawalActivity cashWithDrawalActivity) {
        this.activity = cashWithDrawalActivity;
    }

    /**
     * Opens the withdrawal record screen from this activity. The Void argument is ignored.
     */
    @Override
    public final void a(Void voidR) {
        CashWithDrawalRecordActivity.Companion.start(this.activity);
    }
}

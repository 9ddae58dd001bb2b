package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.WalletPresenter;
import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.g.d_2;

final class CashWithdrawalRefreshListener implements d_2 {
    final CashWithDrawalActivity activity;

    CashWithdrawalRefreshListener(CashWithDrawalActivity cashWithDrawalActivity) {
        this.activity = cashWithDrawalActivity;
    }

    /**
     * Refresh reloads the income data. The activity's presenter must be a WalletPresenter or the
     * cast throws.
     */
    @Override
    public final void a(i_2 refreshLayout) {
        BasePresenter presenter = this.activity.getPresenter();
        ((WalletPresenter) presenter).loadIncome();
    }
}

/*
 * Reloads income data when the withdrawal screen is pulled down, by casting the activity's
 * presenter to WalletPresenter and calling loadIncome. The RefreshLayout argument is not used.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.WalletPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class CashWithdrawalRefreshListener implements OnRefreshListener {
    final CashWithDrawalActivity activity;

    CashWithdrawalRefreshListener(CashWithDrawalActivity cashWithDrawalActivity) {
        this.activity = cashWithDrawalActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BasePresenter presenter = this.activity.getPresenter();
        ((WalletPresenter) presenter).loadIncome();
    }
}

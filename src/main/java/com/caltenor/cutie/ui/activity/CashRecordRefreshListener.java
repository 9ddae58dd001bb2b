package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.ExtractListPresenter;
import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.g.e_2;

public final class CashRecordRefreshListener implements e_2 {
    final CashWithDrawalRecordActivity activity;

    CashRecordRefreshListener(CashWithDrawalRecordActivity cashWithDrawalRecordActivity) {
        this.activity = cashWithDrawalRecordActivity;
    }

    /**
     * Refresh and load-more both go to ExtractListPresenter. The activity's presenter must be of
     * that type or the cast throws.
     */
    @Override
    public void a(i_2 refreshLayout) {
        BasePresenter presenter = this.activity.getPresenter();
        ((ExtractListPresenter) presenter).refresh();
    }

    @Override
    public void b(i_2 refreshLayout) {
        BasePresenter presenter = this.activity.getPresenter();
        ((ExtractListPresenter) presenter).loadMore();
    }
}

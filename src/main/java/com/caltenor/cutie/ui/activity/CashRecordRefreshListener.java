/*
 * Forwards the pull-to-refresh and load-more gestures of the withdrawal record list to the
 * activity's presenter, cast to ExtractListPresenter. A refresh calls refresh, and a load-more
 * calls loadMore. Neither method uses the RefreshLayout argument.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.ExtractListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class CashRecordRefreshListener implements OnRefreshLoadMoreListener {
    final CashWithDrawalRecordActivity activity;

    CashRecordRefreshListener(CashWithDrawalRecordActivity cashWithDrawalRecordActivity) {
        this.activity = cashWithDrawalRecordActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cast holds only while the activity's presenter is an ExtractListPresenter; any other
        // type throws ClassCastException here and in onLoadMore.
        BasePresenter presenter = this.activity.getPresenter();
        ((ExtractListPresenter) presenter).refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BasePresenter presenter = this.activity.getPresenter();
        ((ExtractListPresenter) presenter).loadMore();
    }
}

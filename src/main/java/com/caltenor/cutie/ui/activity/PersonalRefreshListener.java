/*
 * Connects the user's own post list to its presenter, cast to DynamicDeletePresenter:
 * pull-to-refresh calls refresh and load-more calls loadMore. The cast is made on every callback,
 * so a presenter of another type throws ClassCastException.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DynamicDeletePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class PersonalRefreshListener implements OnRefreshLoadMoreListener {
    final PersonalActivity activity;

    PersonalRefreshListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BasePresenter basePresenter  = activity.getPresenter();

        ((DynamicDeletePresenter) basePresenter).refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BasePresenter basePresenter = activity.getPresenter();

        ((DynamicDeletePresenter) basePresenter).loadMore();
    }
}

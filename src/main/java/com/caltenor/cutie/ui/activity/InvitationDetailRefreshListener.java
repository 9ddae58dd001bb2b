/*
 * A pull-to-refresh on the invitation detail list reloads the list by calling refresh on the
 * activity's presenter. The presenter is cast to InvitationListPresenter on each pull, so a
 * presenter of any other type throws ClassCastException.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.InvitationListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class InvitationDetailRefreshListener implements OnRefreshLoadMoreListener {
    final InvatationDetailActivity activity;

    InvitationDetailRefreshListener(InvatationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BasePresenter basePresenter = activity.getPresenter();
        ((InvitationListPresenter) basePresenter).refresh();
    }

    /**
     * Empty, so only onRefresh reaches the presenter.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}

/*
 * Routes pull-to-refresh and load-more on another user's profile to the activity's presenter. A
 * pull reloads through refresh, and reaching the end of the list fetches more through loadMore.
 * Neither callback uses the layout argument, and each looks the presenter up again.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.OtherPersonalPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class OtherPersonalRefreshListener implements OnRefreshLoadMoreListener {
    final OtherPersonalActivity activity;

    OtherPersonalRefreshListener(OtherPersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks cast the presenter to OtherPersonalPresenter; any other presenter type throws.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BasePresenter presenter = activity.getPresenter();

        ((OtherPersonalPresenter) presenter).refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BasePresenter presenter = activity.getPresenter();

        ((OtherPersonalPresenter) presenter).loadMore();
    }
}

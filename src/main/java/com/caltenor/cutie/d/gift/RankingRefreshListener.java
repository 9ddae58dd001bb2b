/*
 * Forwards the refresh layout's two gestures to the paging presenter of the ranking fragment it
 * was built with: pull-down calls refresh and pull-up calls loadMore. The presenter is fetched
 * again through the fragment's static getPresenter on every callback.
 */
package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.PagingPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refresh listener for ranking list fragment
 */
public final class RankingRefreshListener implements OnRefreshLoadMoreListener {
    
    final RankingListFragment fragment;
    
    RankingRefreshListener(RankingListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PagingPresenter presenter = RankingListFragment.getPresenter(fragment);
        // A null presenter is not skipped here: Intrinsics.throwNpe throws NullPointerException,
        // so the throw null after it is never reached.
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.loadMore();
    }
    
    /**
     * This calls refresh, while onLoadMore calls loadMore on the same presenter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PagingPresenter presenter = RankingListFragment.getPresenter(fragment);
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.refresh();
    }
}

package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.GiftPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refresh listener for gift list fragment
 */
public final class GiftListRefreshListener implements OnRefreshLoadMoreListener {
    
    final GiftListFragment fragment;
    
    GiftListRefreshListener(GiftListFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * This body is empty, so the list only reloads through onRefresh.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Nothing to do here
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A null presenter throws NullPointerException instead of being skipped, unlike
        // WalletRefreshListener.
        GiftPresenter presenter = GiftListFragment.getPresenter(fragment);
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.queryGifts();
    }
}

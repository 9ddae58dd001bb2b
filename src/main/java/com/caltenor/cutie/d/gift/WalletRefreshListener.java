/*
 * Routes the refresh layout's pull-down to refresh and its pull-up to loadMore on the wallet
 * fragment's paging presenter, looked up afresh through getPresenter on each callback.
 */
package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.PagingPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Refresh listener for wallet list fragment
 */
public final class WalletRefreshListener implements OnRefreshLoadMoreListener {
    
    final WalletListFragment fragment;
    
    WalletRefreshListener(WalletListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PagingPresenter presenter = WalletListFragment.getPresenter(fragment);
        // When the presenter is null the gesture is ignored rather than throwing, and nothing here
        // calls back into refreshLayout.
        if (presenter != null) {
            presenter.loadMore();
        }
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PagingPresenter presenter = WalletListFragment.getPresenter(fragment);
        if (presenter != null) {
            presenter.refresh();
        }
    }
}

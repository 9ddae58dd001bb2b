package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.PagingPresenter;
import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.g.e_2;

/**
 * Refresh listener for wallet list fragment
 */
public final class WalletRefreshListener implements e_2 {
    
    final WalletListFragment fragment;
    
    WalletRefreshListener(WalletListFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * A null presenter is skipped silently in both callbacks, so a callback before it exists does
     * nothing.
     */
    @Override
    public void b(i_2 refreshLayout) {
        PagingPresenter presenter = WalletListFragment.getPresenter(fragment);
        if (presenter != null) {
            presenter.loadMore();
        }
    }
    
    @Override
    public void a(i_2 refreshLayout) {
        PagingPresenter presenter = WalletListFragment.getPresenter(fragment);
        if (presenter != null) {
            presenter.refresh();
        }
    }
}

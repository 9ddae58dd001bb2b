package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.PagingPresenter;
import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.g.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refresh listener for ranking list fragment
 */
public final class RankingRefreshListener implements e_2 {
    
    final RankingListFragment fragment;
    
    RankingRefreshListener(RankingListFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Both callbacks throw NullPointerException when the presenter is null, unlike
     * WalletRefreshListener, which skips it.
     */
    @Override
    public void b(i_2 refreshLayout) {
        PagingPresenter presenter = RankingListFragment.getPresenter(fragment);
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.loadMore();
    }
    
    /**
     * This calls refresh, while b calls loadMore on the same presenter.
     */
    @Override
    public void a(i_2 refreshLayout) {
        PagingPresenter presenter = RankingListFragment.getPresenter(fragment);
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.refresh();
    }
}

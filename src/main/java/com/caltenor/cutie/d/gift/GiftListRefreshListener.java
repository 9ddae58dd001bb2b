package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.GiftPresenter;
import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.g.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refresh listener for gift list fragment
 */
public final class GiftListRefreshListener implements e_2 {
    
    final GiftListFragment fragment;
    
    GiftListRefreshListener(GiftListFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * This body is empty, so the list only reloads through a.
     */
    @Override
    public void b(i_2 refreshLayout) {
        // Nothing to do here
    }
    
    @Override
    public void a(i_2 refreshLayout) {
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

/*
 * Forwards the pull-to-refresh and load-more gestures of a LiveListFragment list to that
 * fragment's presenter, fetched through LiveListFragment.presenterOf on each gesture.
 */
package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.PagingPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class StarRefreshListener implements OnRefreshLoadMoreListener {
    final LiveListFragment owner;

    StarRefreshListener(LiveListFragment starFragment) {
        this.owner = starFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Read at gesture time; if the fragment holds no presenter yet, this throws.
        PagingPresenter presenter = LiveListFragment.presenterOf(this.owner);
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        PagingPresenter presenter = LiveListFragment.presenterOf(this.owner);
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        // Asks the presenter for the next page of the list.
        presenter.loadMore();
    }
}

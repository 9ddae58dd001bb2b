/*
 * Pull-to-refresh handler for the control package sheet. A refresh asks the fragment's presenter
 * to load the packages again, while load-more only checks its argument.
 */
package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.presenter.JoinQueuePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh reloads the basic controls. Load-more does nothing here.
 */
public final class BluetoothPresentRefreshListener implements OnRefreshLoadMoreListener {
    final BluetoothPresentFragment fragment;

    BluetoothPresentRefreshListener(BluetoothPresentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kotlin runtime check; a null layout throws here instead of being passed on.
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Throws if the fragment has no presenter yet.
        JoinQueuePresenter presenter = BluetoothPresentFragment.presenterOf(this.fragment);
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        // The same request the sheet makes when its view is created.
        presenter.loadBasicsControls();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    }
}

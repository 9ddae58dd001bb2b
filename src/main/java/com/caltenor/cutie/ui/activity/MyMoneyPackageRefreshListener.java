/*
 * Pull-to-refresh on the coins screen calls refresh on the activity's presenter, cast to
 * CoinsPresenter. A presenter of any other type throws ClassCastException, and the layout argument
 * is ignored.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.CoinsPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class MyMoneyPackageRefreshListener implements OnRefreshListener {
    final MyMoneyPackageActivity activity;

    MyMoneyPackageRefreshListener(MyMoneyPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        BasePresenter basePresenter = activity.getPresenter();

        ((CoinsPresenter) basePresenter).refresh();
    }
}

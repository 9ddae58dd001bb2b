package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.CoinsPresenter;
import com.scwang.smartrefresh.layout.a.i_2;

final class MyMoneyPackageRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final MyMoneyPackageActivity activity;

    MyMoneyPackageRefreshListener(MyMoneyPackageActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter must be a CoinsPresenter, or the cast throws ClassCastException.
     */
    @Override
    public final void a(i_2 it) {
        BasePresenter basePresenter = activity.getPresenter();

        ((CoinsPresenter) basePresenter).refresh();
    }
}

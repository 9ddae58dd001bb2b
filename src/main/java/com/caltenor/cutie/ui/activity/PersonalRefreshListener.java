package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DynamicDeletePresenter;
import com.scwang.smartrefresh.layout.a.i_2;

public final class PersonalRefreshListener implements com.scwang.smartrefresh.layout.g.e_2 {
    final PersonalActivity activity;

    PersonalRefreshListener(PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks cast the presenter to DynamicDeletePresenter; any other presenter type
     * throws.
     */
    @Override
    public void a(i_2 refreshLayout) {
        BasePresenter basePresenter  = activity.getPresenter();

        ((DynamicDeletePresenter) basePresenter).refresh();
    }

    /**
     * Calls loadMore instead of refresh on the same presenter.
     */
    @Override
    public void b(i_2 refreshLayout) {
        BasePresenter basePresenter = activity.getPresenter();

        ((DynamicDeletePresenter) basePresenter).loadMore();
    }
}

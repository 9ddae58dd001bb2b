package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.FollowPresenter2;
import com.scwang.smartrefresh.layout.a.i_2;

public final class OtherPersonalRefreshListener implements com.scwang.smartrefresh.layout.g.e_2 {
    final OtherPersonalActivity activity;

    OtherPersonalRefreshListener(OtherPersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks cast the presenter to FollowPresenter2; any other presenter type throws.
     */
    @Override
    public void a(i_2 refreshLayout) {
        BasePresenter presenter = activity.getPresenter();

        ((FollowPresenter2) presenter).refresh();
    }

    /**
     * Calls loadMore instead of refresh on the same presenter.
     */
    @Override
    public void b(i_2 refreshLayout) {
        BasePresenter presenter = activity.getPresenter();

        ((FollowPresenter2) presenter).loadMore();
    }
}

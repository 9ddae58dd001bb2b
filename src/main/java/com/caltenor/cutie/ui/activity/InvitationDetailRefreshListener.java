package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.InvitationListPresenter;
import com.scwang.smartrefresh.layout.a.i_2;

public final class InvitationDetailRefreshListener implements com.scwang.smartrefresh.layout.g.e_2 {
    final InvatationDetailActivity activity;

    InvitationDetailRefreshListener(InvatationDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter must be an InvitationListPresenter, or the cast throws; this asks it to
     * refresh.
     */
    @Override
    public void a(i_2 refreshLayout) {
        BasePresenter basePresenter = activity.getPresenter();
        ((InvitationListPresenter) basePresenter).refresh();
    }

    /**
     * Empty, so only a() reaches the presenter.
     */
    @Override
    public void b(i_2 refreshLayout) {
    }
}

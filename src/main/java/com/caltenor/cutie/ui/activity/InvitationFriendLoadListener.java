package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.ExtensionPresenter;
import com.scwang.smartrefresh.layout.a.i_2;

final class InvitationFriendLoadListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final InvitationFriendActivity activity;

    InvitationFriendLoadListener(InvitationFriendActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter must be an ExtensionPresenter, or the cast throws; this asks it to load
     * extension data.
     */
    @Override
    public final void a(i_2 refreshLayout) {
        BasePresenter basePresenter = activity.getPresenter();
        ((ExtensionPresenter) basePresenter).loadExtension();
    }
}

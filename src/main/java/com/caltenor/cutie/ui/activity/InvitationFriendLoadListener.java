/*
 * Pull-to-refresh on the invitation friend screen reloads the extension data by calling
 * loadExtension on the activity's presenter, cast to ExtensionPresenter. The refresh layout
 * argument is not used.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.ExtensionPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class InvitationFriendLoadListener implements OnRefreshListener {
    final InvitationFriendActivity activity;

    InvitationFriendLoadListener(InvitationFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BasePresenter basePresenter = activity.getPresenter();
        ((ExtensionPresenter) basePresenter).loadExtension();
    }
}

/*
 * Pages through invitation records for the stored login's uid. Refresh and load-more send the same
 * request with the current page and page size. InvitationListSubscriber uses the paging state to
 * decide whether the result replaces or extends the list.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.InvitationListView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationListPresenter extends PagingPresenter<InvitationListView> {
    private final void loadInvitations() {
        int tag = getTag();
        int currentPage = getCurrentPage();
        int pageSize = getPageSize();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        // The argument order here is page, page size, then uid, unlike the income query, which
        // puts the uid first.
        RxLoginAPI.queryInviation(tag, currentPage, pageSize, instance.getLogin().getUid(), new InvitationListSubscriber(this));
    }

    @Override
    protected void onLoadMore() {
        this.loadInvitations();
    }

    @Override
    protected void onRefresh() {
        this.loadInvitations();
    }
}

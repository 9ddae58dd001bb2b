/*
 * Applies one page of invitation records to an InvitationListPresenter. A load-more state appends
 * the list and a refresh state replaces it. On code 0 the server total is stored and the page
 * counter moves forward by one. Both callbacks end by returning the state to idle.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.InvitationListView;
import com.pelvalin.http.model.login.response.QueryInvitationInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationListSubscriber extends KJJSubscriber<QueryInvitationInfo> {
    final InvitationListPresenter presenter;

    InvitationListSubscriber(InvitationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryInvitationInfo invitationInfo) {
        super.onSuccess(invitationInfo);
        // Called before the reply is checked, so the view state updates even for error codes.
        this.presenter.updateViewState();
        if (invitationInfo == null) {
            Intrinsics.throwNpe();
        }
        if (invitationInfo.getCode() == 0) {
            // The load-more and refresh checks are independent ifs; if the state matches neither,
            // nothing is shown but the page still advances.
            if (presenter.getState() == PagingPresenter.status.getLoadMore()) {
                // A null data block still tells the view load-more finished, passing a null list
                // and leaving the total as it was.
                if (invitationInfo.getData() == null) {
                    this.presenter.getView().showInvitationMore(null);
                } else {
                    QueryInvitationInfo.Data data = invitationInfo.getData();
                    if (data == null) {
                        Intrinsics.throwNpe();
                    }
                    this.presenter.setTotalPages(data.getTotal());
                    InvitationListView invitationListView = this.presenter.getView();
                    QueryInvitationInfo.Data data2 = invitationInfo.getData();
                    if (data2 == null) {
                        Intrinsics.throwNpe();
                    }
                    invitationListView.showInvitationMore(data2.getList());
                }
            }
            if (this.presenter.getState() == PagingPresenter.status.getRefresh()) {
                if (invitationInfo.getData() == null) {
                    this.presenter.getView().showInvitationList(null);
                } else {
                    QueryInvitationInfo.Data data3 = invitationInfo.getData();
                    if (data3 == null) {
                        Intrinsics.throwNpe();
                    }
                    this.presenter.setTotalPages(data3.getTotal());
                    InvitationListView invitationListView2 = this.presenter.getView();
                    QueryInvitationInfo.Data data4 = invitationInfo.getData();
                    if (data4 != null) {
                        invitationListView2.showInvitationList(data4.getList());
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            }
            // Advanced only on code 0. On any other code the counter stays put, so the next
            // request asks for the same page.
            this.presenter.setCurrentPage(this.presenter.getCurrentPage() + 1);
        } else {
            // There is no -200 case here, unlike the income subscriber, so every non-zero code,
            // -200 included, goes to showInvitationError.
            this.presenter.getView().showInvitationError(invitationInfo.getMessage());
        }
        this.presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable e) {
        // A failure shows no message; only the view state is updated and the state reset to idle.
        super.onFail(e);
        this.presenter.updateViewState();
        this.presenter.setState(PagingPresenter.status.getIdle());
    }
}

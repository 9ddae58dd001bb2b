/*
 * Maps the invitation-submit reply onto an InvitationPresenter's view, calling showLoading first
 * on both the success path and the failure path.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.InvitationInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationSubscriber extends KJJSubscriber<InvitationInfo> {
    final InvitationPresenter presenter;

    InvitationSubscriber(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(InvitationInfo invitationInfo) {
        super.onSuccess(invitationInfo);
        this.presenter.getView().showLoading();
        if (invitationInfo == null) {
            Intrinsics.throwNpe();
        }
        // Four outcomes: 0 calls showAccountSuccess, 10102010 calls showAccountEmpty, 10102024
        // calls hideAccountLoading with no message, and every other code passes the server message
        // to showAccountError.
        if (invitationInfo.getCode() == 0) {
            this.presenter.getView().showAccountSuccess();
        } else if (invitationInfo.getCode() == 10102010) {
            this.presenter.getView().showAccountEmpty();
        } else if (invitationInfo.getCode() == 10102024) {
            this.presenter.getView().hideAccountLoading();
        } else {
            this.presenter.getView().showAccountError(invitationInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().showLoading();
        // A null throwable or a null message skips onError, leaving only the showLoading call.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

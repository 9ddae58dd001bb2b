/*
 * Handles the reply to ending a live stream for a LiveStreamPresenter. Code 0 calls the view's
 * showStartLiveSuccess, and any other code passes the server message to showStartLiveError. Unlike
 * most subscribers here, it never calls showLoading.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.ColseLivesInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class CloseLiveSubscriber extends KJJSubscriber<ColseLivesInfo> {
    final LiveStreamPresenter presenter;

    CloseLiveSubscriber(LiveStreamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ColseLivesInfo colseLivesInfo) {
        super.onSuccess(colseLivesInfo);
        if (colseLivesInfo == null) {
            Intrinsics.throwNpe();
        }
        if (colseLivesInfo.getCode() == 0) {
            this.presenter.getView().showStartLiveSuccess();
        } else {
            this.presenter.getView().showStartLiveError(colseLivesInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        // If the throwable or its message is null, the failure does not reach the view at all.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

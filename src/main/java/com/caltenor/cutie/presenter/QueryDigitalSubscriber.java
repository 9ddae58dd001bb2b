/*
 * Shows the user's digital entries returned by DigitalPresenter.queryDigital. Code 0 passes the
 * response data to showDigitalList, and any other code passes the server message to
 * showDigitalMessage.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of DigitalPresenter.queryDigital.
 */
public final class QueryDigitalSubscriber extends KJJSubscriber<QueryDigitalInfo> {
    final DigitalPresenter presenter;

    QueryDigitalSubscriber(DigitalPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryDigitalInfo queryDigitalInfo) {
        super.onSuccess(queryDigitalInfo);
        // queryDigital sent the request after hideLoading; this call comes on every success reply,
        // before anything else is checked.
        this.presenter.getView().showLoading();
        if (queryDigitalInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (queryDigitalInfo.getCode() == 0) {
            this.presenter.getView().showDigitalList(queryDigitalInfo.getData());
        } else {
            this.presenter.getView().showDigitalMessage(queryDigitalInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        // A null throwable is ignored here instead of throwing, and a null message adds nothing
        // after showLoading.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null) {
                this.presenter
                        .getView()
                        .onError(message);
            }

        }
    }
}

/*
 * Receives the outcome of DigitalPresenter.deleteDigital. Code 0 calls showDigitalEmpty, and any
 * other code passes the server message to showDigitalNotice. A failure passes a non-null exception
 * message to onError.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.DelectDigitalInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDigitalSubscriber extends KJJSubscriber<DelectDigitalInfo> {
    final DigitalPresenter presenter;

    DeleteDigitalSubscriber(DigitalPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DelectDigitalInfo delectDigitalInfo) {
        super.onSuccess(delectDigitalInfo);
        // showLoading runs before the response is checked, so it comes before the throw for a null
        // response.
        this.presenter.getView().showLoading();
        if (delectDigitalInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (delectDigitalInfo.getCode() == 0) {
            this.presenter.getView().showDigitalEmpty();
        } else {
            this.presenter.getView().showDigitalNotice(delectDigitalInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        // A null throwable is skipped quietly here rather than throwing.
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

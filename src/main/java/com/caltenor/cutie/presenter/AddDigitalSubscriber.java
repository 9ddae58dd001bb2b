/*
 * Receives the response of the add request that DigitalPresenter.addDigital starts and turns it
 * into view calls. Code 0 calls hideDigitalList, and any other code passes the server message to
 * showDigitalError. A failure passes the exception message to onError.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.AddDigitalInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class AddDigitalSubscriber extends KJJSubscriber <AddDigitalInfo>{
    final DigitalPresenter presenter;

    AddDigitalSubscriber(DigitalPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AddDigitalInfo addDigitalInfo) {
        super.onSuccess(addDigitalInfo);
        // showLoading runs before the null check, so the view receives it even when a null
        // response then throws.
        this.presenter.getView().showLoading();
        if (addDigitalInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (addDigitalInfo.getCode() == 0) {
            this.presenter.getView().hideDigitalList();
        } else {
            this.presenter.getView().showDigitalError(addDigitalInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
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

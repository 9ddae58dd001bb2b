/*
 * Delivers the extension reply to an ExtensionPresenter's view, calling showLoading first whether
 * the request succeeded or failed.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.ExtensionInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionSubscriber extends KJJSubscriber<ExtensionInfo> {
    final ExtensionPresenter presenter;

    ExtensionSubscriber(ExtensionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExtensionInfo extensionInfo) {
        super.onSuccess(extensionInfo);
        this.presenter.getView().showLoading();
        if (extensionInfo == null) {
            Intrinsics.throwNpe();
        }
        // Code 0 passes the data to showExchangeMessage; every other code passes the server
        // message to showExchangeError.
        if (extensionInfo.getCode() == 0) {
            this.presenter.getView().showExchangeMessage(extensionInfo.getData());
        } else {
            this.presenter.getView().showExchangeError(extensionInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().showLoading();
        // Unlike AnchorSubscriber, a null throwable or null message skips onError, so the view
        // gets only the showLoading call.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

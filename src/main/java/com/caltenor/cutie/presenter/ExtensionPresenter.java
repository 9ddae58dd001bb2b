/*
 * Calls the view's hideLoading, then requests extension information with no arguments;
 * ExtensionSubscriber delivers the result to the ExtensionView.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.ExtensionView;
import com.pelvalin.http.model.login.RxLoginAPI;

public final class ExtensionPresenter extends BasePresenter<ExtensionView> {
    public final void loadExtension() {
        getView().hideLoading();
        RxLoginAPI.extension(getTag(), new ExtensionSubscriber(this));
    }
}

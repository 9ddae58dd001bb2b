/*
 * Reports the outcome of DynamicDeletePresenter.deleteDynamic. It keeps the list position given at
 * request time, so on code 0 the view's showDynamicDetail receives that same index. Other codes
 * show the server message, and failures with a message go to onError.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.DeletDynamicInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class DeleteDynamicSubscriber extends KJJSubscriber<DeletDynamicInfo> {

    final DynamicDeletePresenter presenter;
    /**
     * The index captured when the delete was sent; it is not adjusted if the list changes before
     * the reply arrives.
     */
    final int position;

    DeleteDynamicSubscriber(DynamicDeletePresenter presenter,int position) {
        super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(DeletDynamicInfo deletDynamicInfo) {
        super.onSuccess(deletDynamicInfo);
        presenter.getView().showLoading();

        if (deletDynamicInfo == null) {
            throw null;
        }

        if (deletDynamicInfo.getCode() == 0)
            presenter.getView().showDynamicDetail(position);
        else presenter.getView().showDynamicDetailError(deletDynamicInfo.getMessage());

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null)
                presenter.getView().onError(message);
        }

    }
}

/*
 * Receives the jump-queue options requested by JumpQueuePresenter.loadQueues. After calling
 * showLoading, code 0 passes the data to showQueueJumpList and any other code passes the message
 * to showQueueJumpMessage.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.QueryBasicsQueueInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class BasicsQueuesSubscriber extends KJJSubscriber<QueryBasicsQueueInfo> {

    final JumpQueuePresenter presenter;

    BasicsQueuesSubscriber(JumpQueuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryBasicsQueueInfo queryBasicsQueueInfo) {
        super.onSuccess(queryBasicsQueueInfo);
        presenter.getView().showLoading();

        // A null response throws NullPointerException after the view has already been told to
        // showLoading.
        if (queryBasicsQueueInfo == null) {
            throw null;
        }

        if (queryBasicsQueueInfo.getCode() == 0)
            presenter.getView().showQueueJumpList(queryBasicsQueueInfo.getData());
        else presenter.getView().showQueueJumpMessage(queryBasicsQueueInfo.getMessage());

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        // A null throwable or a null message leaves the view with only the showLoading call.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null)
                presenter.getView().onError(message);
        }

    }

}

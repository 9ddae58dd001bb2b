/*
 * Reports the join-queue reply on the queue view after first calling showLoading. Code 0 leads to
 * hideControlsList, and other codes split two ways.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.JoinQueueInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class JoinQueueSubscriber extends KJJSubscriber<JoinQueueInfo> {

    final JoinQueuePresenter presenter;

    JoinQueueSubscriber(JoinQueuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JoinQueueInfo joinQueueInfo) {
        super.onSuccess(joinQueueInfo);
        presenter.getView().showLoading();

        if (joinQueueInfo == null) {
            throw null;
        }

        if (joinQueueInfo.getCode() == 0)
            presenter.getView().hideControlsList();
        else{
            // Code 10202006 alone goes to showControlsEmpty without the server message; every
            // other non-zero code shows that message through showControlsMessage.
            if(joinQueueInfo.getCode() == 10202006)
                presenter.getView().showControlsEmpty();
            else
                presenter.getView().showControlsMessage(joinQueueInfo.getMessage());
        }

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        // A null throwable or a null message skips onError, leaving only showLoading done.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null)
                presenter.getView().onError(message);
        }

    }

}

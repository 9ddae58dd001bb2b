/*
 * Reports the jump request sent by JumpQueuePresenter.jumpQueue. After showLoading, code 0 calls
 * hideQueueJumpList and any other code passes the server message to showQueueJumpError.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.JumpQueueInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class JumpQueueSubscriber extends KJJSubscriber<JumpQueueInfo> {

    final JumpQueuePresenter presenter;

    JumpQueueSubscriber(JumpQueuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JumpQueueInfo queueInfo) {
        super.onSuccess(queueInfo);
        presenter.getView().showLoading();

        // A null response throws NullPointerException once showLoading has run.
        if (queueInfo == null) {
            throw null;
        }

        if (queueInfo.getCode() == 0)
            presenter.getView().hideQueueJumpList();
        else presenter.getView().showQueueJumpError(queueInfo.getMessage());

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        // Only a non-null throwable with a non-null message reaches onError.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null)
                presenter.getView().onError(message);
        }

    }

}

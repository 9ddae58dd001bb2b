/*
 * Receives the list of control options requested by JoinQueuePresenter.loadBasicsControls and,
 * after first calling showLoading, passes the options or the server message to the queue view.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.QueryBasicsContolsInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class BasicsControlsSubscriber extends KJJSubscriber<QueryBasicsContolsInfo> {

    final JoinQueuePresenter presenter;

    BasicsControlsSubscriber(JoinQueuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryBasicsContolsInfo queueInfo) {
        super.onSuccess(queueInfo);
        presenter.getView().showLoading();

        if (queueInfo == null) {
            throw null;
        }

        // Code 0 is success.
        if (queueInfo.getCode() == 0)
            presenter.getView().showControlsList(queueInfo.getData());
        else presenter.getView().showControlsError(queueInfo.getMessage());

    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.getView().showLoading();

        // A null throwable or a null message ends the callback with only showLoading done;
        // otherwise the exception text reaches onError.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null)
                presenter.getView().onError(message);
        }

    }

}

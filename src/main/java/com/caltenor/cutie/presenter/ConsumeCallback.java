/*
 * Handles the consume queue response for QueuePresenter by casting its view to BluetoothView.
 * Neither path calls the generic hideLoading.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BluetoothView;
import com.pelvalin.http.model.wallet.response.ConsumeQueueInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class ConsumeCallback extends KJJSubscriber<ConsumeQueueInfo> {

    final QueuePresenter presenter;

    ConsumeCallback(QueuePresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ConsumeQueueInfo t) {
        super.onSuccess(t);
        if (t == null) {throw new NullPointerException();}

        // The cast needs QueuePresenter's view to be a BluetoothView, and any other view type
        // throws ClassCastException. Code 0 only hides the home loading indicator; other codes
        // show their message.
        if (t.getCode() == 0) {
            ((BluetoothView)this.presenter.getView()).hideHomeLoading();
        } else {
            ((BluetoothView)this.presenter.getView()).showHomeError(t.getMessage());
        }

    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

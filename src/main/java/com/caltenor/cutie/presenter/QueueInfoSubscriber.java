/*
 * On code 0 the view receives both the record from getContolsRecordsDto and the list from the
 * reply data; any other code sends the server message to showQueueError. Neither path changes the
 * loading state.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BluetoothView;
import com.pelvalin.http.model.wallet.response.QueryQueueInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the queue query result for any QueuePresenter.
 */
public final class QueueInfoSubscriber extends KJJSubscriber<QueryQueueInfo> {
    final QueuePresenter presenter;

    QueueInfoSubscriber(QueuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryQueueInfo queryQueueInfo) {
        super.onSuccess(queryQueueInfo);
        if (queryQueueInfo == null) {
            Intrinsics.throwNpe();
        }
        if (queryQueueInfo.getCode() == 0) {
            // The cast is needed because the field uses the raw QueuePresenter type, whose getView
            // is typed as BaseView at compile time.
            BluetoothView queueView = (BluetoothView) this.presenter.getView();
            QueryQueueInfo.Data data = queryQueueInfo.getData();
            // A code-0 reply without data throws NullPointerException before the view is called.
            if (data == null) {
                Intrinsics.throwNpe();
            }
            QueryQueueInfo.Data.Item contolsRecordsDto = data.getContolsRecordsDto();
            QueryQueueInfo.Data data2 = queryQueueInfo.getData();
            if (data2 == null) {
                Intrinsics.throwNpe();
            }
            queueView.showQueueList(contolsRecordsDto, data2.getList());
            return;
        }
        ((BluetoothView) this.presenter.getView()).showQueueError(queryQueueInfo.getMessage());
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        // A null throwable or a null message skips onError.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}

package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BluetoothView;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.ConsumeQueueParam;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for presenters whose views take queue results.
 */
public class QueuePresenter<T extends BluetoothView> extends BasePresenter<T> {
    /**
     * 查询排队信息
     */
    public final void queryQueues(long lid, String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        // The result goes to QueueInfoSubscriber, which hands the queue to the view on success.
        RxWalletAPI.queryQueues(getTag(), lid, sid, 1, 100000, new QueueInfoSubscriber(this));
    }

    /**
     * 消费排队
     */
    public final void consumeQueue(String consumeId, String currentId) {
        Intrinsics.checkParameterIsNotNull(consumeId, "consumeId");
        Intrinsics.checkParameterIsNotNull(currentId, "currentId");
        ConsumeQueueParam param = new ConsumeQueueParam();
        param.setConsumeId(consumeId);
        param.setCurrentId(currentId);
        RxWalletAPI.consumeQueue(getTag(), param, new ConsumeCallback(this));
    }
}

/*
 * Receives one queue item alongside the full ArrayList of items, the type QueueItemHolder binds,
 * or a queue error.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryQueueInfo;

import java.util.ArrayList;

public interface QueueInfoView extends ActivityEventCallbacks{
    void showQueueList(QueryQueueInfo.Data.Item item, ArrayList<QueryQueueInfo.Data.Item> items);
    void showQueueError(String error);
}

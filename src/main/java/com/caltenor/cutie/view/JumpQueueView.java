/*
 * Callbacks for queue-jump options, the same data type QueueJumpItemHolder binds. They show or
 * hide the options and report errors or messages.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryBasicsQueueInfo;

import java.util.ArrayList;

public interface JumpQueueView extends BaseView{
    void showQueueJumpList(ArrayList<QueryBasicsQueueInfo.Data> items);
    void showQueueJumpError(String error);
    void showQueueJumpMessage(String message);
    void hideQueueJumpList();
}

/*
 * Callbacks for a controls list: show it as an ArrayList, hide it, show it as empty, or report an
 * error or a message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryBasicsContolsInfo;

import java.util.ArrayList;

public interface QueueView extends BaseView {
    void showControlsList(ArrayList<QueryBasicsContolsInfo.Data> items);
    void showControlsError(String error);
    void showControlsEmpty();
    void showControlsMessage(String message);
    void hideControlsList();
}

/*
 * Callbacks for a list of digital items delivered as an ArrayList: show the list, hide it, or show
 * an empty state. Errors, messages and notices each arrive as text.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;

import java.util.ArrayList;

public interface DigitalView extends BaseView {
    void showDigitalList(ArrayList<QueryDigitalInfo.Item> list);
    void showDigitalError(String message);
    void showDigitalMessage(String message);
    void showDigitalNotice(String message);
    void hideDigitalList();
    void showDigitalEmpty();
}

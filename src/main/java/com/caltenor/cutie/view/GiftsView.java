/*
 * Callbacks that receive the gifts list as an ArrayList of gift data, or a gifts error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryBasicsGiftsInfo;

import java.util.ArrayList;

public interface GiftsView extends BaseView {
    void showGiftsList(ArrayList<QueryBasicsGiftsInfo.Data> items);
    void showGiftsError(String message);
}

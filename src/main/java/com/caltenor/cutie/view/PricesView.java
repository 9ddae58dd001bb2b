/*
 * Callbacks for price data by country, delivered as an ArrayList, plus a notice, an error and a
 * message, each as text.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryBasicsPricesInfo;

import java.util.ArrayList;

public interface PricesView extends BaseView{
    void showPricesNotice(String message);
    void showPricesList(ArrayList<QueryBasicsPricesInfo.Data.Country> items);
    void showPricesError(String error);
    void showPricesMessage(String message);
}

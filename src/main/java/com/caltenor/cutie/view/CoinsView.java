/*
 * Paging callbacks that also receive the user's coins data or a coins error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo;

public interface CoinsView extends PagingView{
    void showCoinsInfo(QueryUserCoinsInfo.Data info);
    void showCoinsError(String message);
}

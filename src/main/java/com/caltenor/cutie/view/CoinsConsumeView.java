/*
 * Paging callbacks for coin consumption items, with separate calls for a list and for more items,
 * plus an error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.wallet.response.QueryUserCoinsConsumeInfo;

import java.util.List;

public interface CoinsConsumeView extends PagingView{
    void showConsumeList(List<QueryUserCoinsConsumeInfo.Data.Item> items);
    void showConsumeMore(List<QueryUserCoinsConsumeInfo.Data.Item> items);
    void showConsumeError(String message);
}

/*
 * Paging callbacks for extract items, with one call for a list, one for more items, and one for an
 * error message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.ApplayExtractInfo;

import java.util.List;

public interface ExtractListView extends PagingView {
    void showExtractList(List<ApplayExtractInfo.Data.Item> items);

    void showExtractMore(List<ApplayExtractInfo.Data.Item> items);

    void showExtractError(String message);
}

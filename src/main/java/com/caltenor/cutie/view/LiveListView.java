/*
 * Paging callbacks for live items, split into a new-list call, a more-items call and an error
 * message.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.QueryLivesInfo;

import java.util.List;

public interface LiveListView extends PagingView {
    void showLiveListNew(List<QueryLivesInfo.Data.Item> items);
    void showLiveListMore(List<QueryLivesInfo.Data.Item> items);
    void showLiveListError(String error);
}

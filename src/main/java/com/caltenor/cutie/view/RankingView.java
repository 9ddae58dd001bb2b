/*
 * Paging callbacks for ranking data in ArrayLists, with one call for a list, one for more data and
 * one for an error.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.QueryRankingInfo;

import java.util.ArrayList;

public interface RankingView extends PagingView{
    void showRankingList(ArrayList<QueryRankingInfo.Data> items);
    void showRankingMore(ArrayList<QueryRankingInfo.Data> items);
    void showRankingError(String error);
}

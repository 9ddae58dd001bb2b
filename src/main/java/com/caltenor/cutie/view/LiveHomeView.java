/*
 * Paging callbacks for live items, with separate calls for a list, more items, an error and a
 * message. Banner data arrives separately as an ArrayList.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.BannerInfo;
import com.pelvalin.http.model.login.response.QueryLivesInfo;

import java.util.ArrayList;
import java.util.List;

public interface LiveHomeView extends PagingView{
    void showLiveList(List<QueryLivesInfo.Data.Item> items);
    void showMoreLiveList(List<QueryLivesInfo.Data.Item> items);
    void showLiveError(String error);
    void showLiveMessage(String message);
    void showBannerList(ArrayList<BannerInfo.Data> banners);
}

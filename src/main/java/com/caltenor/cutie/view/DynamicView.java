/*
 * Paging and user-info callbacks combined with one call for a list of dynamic items and one for a
 * dynamic error.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;

import java.util.List;

public interface DynamicView extends PagingView,MeView {
        void showDynamicList(List<QueryDynamicInfo.Data.Item> items);
        void showDynamicError(String error);
}

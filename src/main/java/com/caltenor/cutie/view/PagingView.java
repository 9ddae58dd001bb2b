/*
 * Loading callbacks plus paging states: an empty state shown or hidden, load-more start and end,
 * and refresh end.
 */
package com.caltenor.cutie.view;

public interface PagingView extends BaseView {
    void showLoadingEmpty();

    void hideLoadingEmpty();

    void showLoadMoreStart();

    void showLoadMoreEnd();

    void showRefreshEnd();
}

/*
 * Loads the ranking list with the same request for both refresh and load-more. The refresh flag
 * set beforehand is sent with each query and stays until it is changed.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.RankingView;
import com.pelvalin.http.model.login.RxLoginAPI;

public class RankingPresenter<T extends RankingView> extends PagingPresenter<T> {
    private boolean refresh;

    @Override
    protected void onLoadMore() {
        this.loadRanking();
    }

    @Override
    protected void onRefresh() {
        this.loadRanking();
    }

    public final void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public final void loadRanking() {
        RxLoginAPI.queryRanking(this.getTag(), this.refresh, new RankingSubscriber(this));
    }
}

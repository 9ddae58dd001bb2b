/*
 * Pages through the live list. A refresh loads the banner first and lets BannerSubscriber chain
 * the live request, while load-more queries lives directly.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LiveHomeView;
import com.pelvalin.http.model.login.RxLoginAPI;

public final class LivesPresenter extends PagingPresenter<LiveHomeView> {
    @Override
    protected void onLoadMore() {
        this.loadLives();
    }
    @Override
    protected void onRefresh() {
        this.loadBanner();
    }

    /**
     * Static entry that BannerSubscriber uses to reach the private loadLives.
     */
    public static final void refreshLives(LivesPresenter presenter) {
        presenter.loadLives();
    }

    private void loadLives() {
        RxLoginAPI.queryLives(this.getTag(), this.getCurrentPage(), this.getPageSize(), new LivesSubscriber(this));
    }

    public final void loadBanner() {
        RxLoginAPI.banner(this.getTag(), new BannerSubscriber(this));
    }
}

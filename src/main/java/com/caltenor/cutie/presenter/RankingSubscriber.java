/*
 * Sends ranking data to the view according to the presenter's paging state, then returns the
 * presenter to idle. getView is cast to RankingView because the presenter is held as a raw type.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;
import com.caltenor.cutie.view.RankingView;
import com.pelvalin.http.model.login.response.QueryRankingInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class RankingSubscriber extends KJJSubscriber<QueryRankingInfo> {
    final RankingPresenter presenter;

    RankingSubscriber(RankingPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryRankingInfo queryRankingInfo) {
        super.onSuccess(queryRankingInfo);
        this.presenter.updateViewState();
        if (queryRankingInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (queryRankingInfo.getCode() == 0) {
            // The whole data object goes to showRankingList on refresh or to showRankingMore on
            // load-more. No total is recorded, unlike the lives and coins subscribers.
            if (this.presenter.getState() == PagingPresenter.status.getRefresh())
                ((RankingView)this.presenter.getView()).showRankingList(queryRankingInfo.getData());

            if (this.presenter.getState() == PagingPresenter.status.getLoadMore())
                ((RankingView)this.presenter.getView()).showRankingMore(queryRankingInfo.getData());

            // The page counter rises on every code 0 reply, although loadRanking sends only the
            // refresh flag and no page number.
            this.presenter.setCurrentPage(this.presenter.getCurrentPage() + 1);
        } else {
            ((RankingView)this.presenter.getView()).showRankingError(queryRankingInfo.getMessage());
        }

        // A null response throws before this reset, leaving the state unchanged.
        this.presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.updateViewState();
        BaseView view = this.presenter.getView();
        // A null throwable throws before idle is restored.
        if (throwable == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            String message = throwable.getMessage();
            // A null message shows nothing; idle is restored either way.
            if (message != null) {
                view.onError(message);
            }
            this.presenter.setState(PagingPresenter.status.getIdle());
        }
    }
}

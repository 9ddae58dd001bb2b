/*
 * Applies one page of live results to LiveHomeView, depending on whether the presenter is
 * refreshing or loading more. It stores the total from a refresh and resets the presenter to idle
 * afterwards.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;
import com.caltenor.cutie.view.LiveHomeView;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.pelvalin.http.net.KJJSubscriber;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LivesSubscriber extends KJJSubscriber<QueryLivesInfo> {
    final LivesPresenter presenter;

    LivesSubscriber(LivesPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryLivesInfo livesInfo) {
        super.onSuccess(livesInfo);
        // updateViewState runs before anything else, including the null check that may throw.
        this.presenter.updateViewState();
        if (livesInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (livesInfo.getCode() == 0) {
            if (this.presenter.getState() == PagingPresenter.status.getRefresh()) {
                // On refresh, missing data throws before setTotalPages. Under load-more, a missing
                // data object is passed on as a null list instead.
                if (livesInfo.getData() == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Only a refresh updates the total; load-more pages keep the total from the last
                // refresh.
                this.presenter.setTotalPages(livesInfo.getData().getTotal());
                this.presenter.getView().showLiveList(livesInfo.getData() != null ? livesInfo.getData().getList() : null);
            }

            if (this.presenter.getState() == PagingPresenter.status.getLoadMore()) {
                LiveHomeView view = this.presenter.getView();
                List list;
                if (livesInfo.getData() != null) {
                    list = livesInfo.getData().getList();
                } else {
                    list = null;
                }

                view.showMoreLiveList(list);
            }

            // Only code 0 advances the page. After showLiveMessage, currentPage is unchanged.
            this.presenter.setCurrentPage(this.presenter.getCurrentPage() + 1);
        } else {
            this.presenter.getView().showLiveMessage(livesInfo.getMessage());
        }

        // A null response throws before this reset, leaving the state unchanged.
        this.presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.updateViewState();
        BaseView view = this.presenter.getView();
        // A null throwable throws before the idle reset, so the state stays as it was.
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

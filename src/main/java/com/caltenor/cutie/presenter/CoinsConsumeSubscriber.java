/*
 * Routes one page of coin consumption results to the view according to the presenter's paging
 * state. It records the server total and moves the presenter back to idle once the response code
 * has been handled.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.CoinsConsumeView;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsConsumeInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one page of coin consumption records for CoinsConsumePresenter. Only code 0 advances
 * currentPage; code -200 and all other codes leave it as is.
 */
public final class CoinsConsumeSubscriber extends KJJSubscriber<QueryUserCoinsConsumeInfo> {
    final CoinsConsumePresenter presenter;

    CoinsConsumeSubscriber(CoinsConsumePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryUserCoinsConsumeInfo queryUserCoinsConsumeInfo) {
        super.onSuccess(queryUserCoinsConsumeInfo);
        // updateViewState is called before the null check, so it also runs for a null response
        // that then throws.
        this.presenter.updateViewState();
        if (queryUserCoinsConsumeInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (queryUserCoinsConsumeInfo.getCode() == 0) {
            // In refresh state the page list goes to showConsumeMore, and in load-more state the
            // block below sends it to showConsumeList instead. When data is absent, the same
            // method receives null and setTotalPages is skipped.
            if (this.presenter.getState() == PagingPresenter.status.getRefresh()) {
                if (queryUserCoinsConsumeInfo.getData() == null) {
                    this.presenter.getView().showConsumeMore(null);
                } else {
                    if (queryUserCoinsConsumeInfo.getData() == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The server total is stored through setTotalPages unchanged, before the list
                    // reaches the view.
                    this.presenter.setTotalPages(queryUserCoinsConsumeInfo.getData().getTotal());
                    CoinsConsumeView view = this.presenter.getView();
                    if (queryUserCoinsConsumeInfo.getData() == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    view.showConsumeMore(queryUserCoinsConsumeInfo.getData().getList());
                }
            }

            if (this.presenter.getState() == PagingPresenter.status.getLoadMore()) {
                if (queryUserCoinsConsumeInfo.getData() == null) {
                    this.presenter.getView().showConsumeList(null);
                } else {
                    if (queryUserCoinsConsumeInfo.getData() == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    this.presenter.setTotalPages(queryUserCoinsConsumeInfo.getData().getTotal());
                    CoinsConsumeView view = this.presenter.getView();
                    if (queryUserCoinsConsumeInfo.getData() == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    view.showConsumeList(queryUserCoinsConsumeInfo.getData().getList());
                }
            }

            // The counter rises by one on every code 0 reply, even when data was null. For
            // example, page 1 becomes 2 after a refresh that returned no data.
            this.presenter.setCurrentPage(this.presenter.getCurrentPage() + 1);
        } else if (queryUserCoinsConsumeInfo.getCode() == -200) {
            this.presenter.getView().showConsumeMore(null);
        } else {
            this.presenter.getView().showConsumeError(queryUserCoinsConsumeInfo.getMessage());
        }

        // A null response throws before this line, which leaves the paging state unchanged.
        this.presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        // A failed request resets the state to idle without showing any message and without moving
        // the page counter.
        this.presenter.updateViewState();
        this.presenter.setState(PagingPresenter.status.getIdle());
    }
}

/*
 * Applies a page of extraction records and moves the paging forward. The presenter's state when
 * the reply arrives picks the view call: loading, set by refresh, goes to showExtractMore, and
 * finished, set by load-more, goes to showExtractList. Both paths store the reply's total as
 * totalPages.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.ApplayExtractInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class ExtractListSubscriber extends KJJSubscriber<ApplayExtractInfo> {

    final ExtractListPresenter presenter;

    ExtractListSubscriber(ExtractListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApplayExtractInfo applayExtractInfo) {
        super.onSuccess(applayExtractInfo);
        presenter.updateViewState();

        if (applayExtractInfo == null) {
            throw null;
        }

        if (applayExtractInfo.getCode() == 0) {

            if (presenter.getState() == PagingPresenter.status.getLoading()) {
                if (applayExtractInfo.getData() == null)
                    presenter.getView().showExtractMore(null);
                else {
                    presenter.setTotalPages(applayExtractInfo.getData().getTotal());
                    presenter.getView().showExtractMore(applayExtractInfo.getData().getList());
                }
            }

            if (presenter.getState() == PagingPresenter.status.getFinished()) {
                if (applayExtractInfo.getData() == null)
                    presenter.getView().showExtractList(null);
                else {
                    presenter.setTotalPages(applayExtractInfo.getData().getTotal());
                    presenter.getView().showExtractList(applayExtractInfo.getData().getList());
                }
            }

            // Advances only on code 0. For example, a refresh (page 1) answered with total 3
            // leaves currentPage at 2, so hasMorePages holds (2 <= 3) and the next load-more
            // requests page 2.
            presenter.setCurrentPage(presenter.getCurrentPage() + 1);
        } else presenter.getView().showExtractError(applayExtractInfo.getMessage());

        presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.updateViewState();
        // A failure shows nothing and keeps currentPage, so the next attempt asks for the same
        // page.
        presenter.setState(PagingPresenter.status.getIdle());
    }

}

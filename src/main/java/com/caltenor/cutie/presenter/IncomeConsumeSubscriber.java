/*
 * Applies one page of income and consumption records to an IncomeConsumePresenter. The presenter's
 * paging state decides whether the list is extended (load more) or replaced (refresh). On code 0
 * the total from the reply is stored and the page counter moves forward by one. Every path of both
 * callbacks ends by setting the state back to idle.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.IncomeConsumeView;
import com.pelvalin.http.model.wallet.response.QueryUserIncomeConsumeInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeConsumeSubscriber extends KJJSubscriber<QueryUserIncomeConsumeInfo> {
    final IncomeConsumePresenter presenter;

    IncomeConsumeSubscriber(IncomeConsumePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryUserIncomeConsumeInfo incomeConsumeInfo) {
        super.onSuccess(incomeConsumeInfo);
        // Runs before the reply is inspected, so the view state is updated even when the code is
        // not 0 or the reply is null.
        this.presenter.updateViewState();
        if (incomeConsumeInfo == null) {
            Intrinsics.throwNpe();
        }
        if (incomeConsumeInfo.getCode() == 0) {
            // The two state checks are separate ifs, not else-if. In a state that is neither
            // load-more nor refresh, no list is shown, yet the page still advances.
            if (presenter.getState() == PagingPresenter.status.getLoadMore()) {
                // A null data block still tells the view the load-more call finished, passing a
                // null list and leaving the total unchanged.
                if (incomeConsumeInfo.getData() == null) {
                    this.presenter.getView().showIncomeConsumeMore(null);
                } else {
                    QueryUserIncomeConsumeInfo.Data data = incomeConsumeInfo.getData();
                    if (data == null) {
                        Intrinsics.throwNpe();
                    }
                    this.presenter.setTotalPages(data.getTotal());
                    IncomeConsumeView incomeConsumeView = this.presenter.getView();
                    QueryUserIncomeConsumeInfo.Data data2 = incomeConsumeInfo.getData();
                    if (data2 == null) {
                        Intrinsics.throwNpe();
                    }
                    incomeConsumeView.showIncomeConsumeMore(data2.getList());
                }
            }
            if (this.presenter.getState() == PagingPresenter.status.getRefresh()) {
                if (incomeConsumeInfo.getData() == null) {
                    this.presenter.getView().showIncomeConsumeList(null);
                } else {
                    QueryUserIncomeConsumeInfo.Data data3 = incomeConsumeInfo.getData();
                    if (data3 == null) {
                        Intrinsics.throwNpe();
                    }
                    this.presenter.setTotalPages(data3.getTotal());
                    IncomeConsumeView incomeConsumeView2 = this.presenter.getView();
                    QueryUserIncomeConsumeInfo.Data data4 = incomeConsumeInfo.getData();
                    if (data4 != null) {
                        incomeConsumeView2.showIncomeConsumeList(data4.getList());
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            }
            // Runs only for code 0. If the request was for page N, the next refresh or load-more
            // asks for page N+1; any other code leaves the counter where it was.
            this.presenter.setCurrentPage(this.presenter.getCurrentPage() + 1);
        } else if (incomeConsumeInfo.getCode() == -200) {
            this.presenter.getView().showIncomeConsumeMore(null);
        } else {
            this.presenter.getView().showIncomeConsumeError(incomeConsumeInfo.getMessage());
        }
        this.presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        // A failed request never reaches the view's error display; only the view state is updated
        // and the state reset to idle.
        this.presenter.updateViewState();
        this.presenter.setState(PagingPresenter.status.getIdle());
    }
}

/*
 * Applies a dynamics page response to the view and returns the paging state to idle so the next
 * refresh is allowed. It calls updateViewState first, while the state is still loading or
 * finished, because after the reset neither branch of that method would match.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.DynamicView;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class DynamicListSubscriber extends KJJSubscriber<QueryDynamicInfo> {

    final DynamicListPresenter presenter;

    DynamicListSubscriber(DynamicListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryDynamicInfo queryDynamicInfo) {
        super.onSuccess(queryDynamicInfo);
        presenter.updateViewState();

        if (queryDynamicInfo == null) {
            throw null;
        }

        // A response with null data passes null to showDynamicList; currentPage and totalPages are
        // left as they were.
        if (queryDynamicInfo.getCode() == 0)
            ((DynamicView) presenter.getView()).showDynamicList(queryDynamicInfo.getData() == null ? null : queryDynamicInfo.getData().getList());
        else ((DynamicView) presenter.getView()).showDynamicError(queryDynamicInfo.getMessage());

        presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        presenter.updateViewState();

        DynamicView view = (DynamicView) presenter.getView();
        // A null message shows nothing; the state goes back to idle either way.
        if (throwable == null)
            throw null;
        else {
            String message = throwable.getMessage();
            if (message != null)
                view.onError(message);
        }

        // Not reached when the throwable is null, so the state stays non-idle and refresh keeps
        // being refused.
        presenter.setState(PagingPresenter.status.getIdle());
    }
}

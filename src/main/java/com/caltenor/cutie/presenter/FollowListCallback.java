/*
 * Handles one page of the follow list for LiveListPresenter's paging. The presenter's state, set
 * before the request, decides whether the list replaces the view's list or extends it. On code 0
 * the stored total is updated and the current page advances by one. Both the success and the
 * failure handler return the state to idle.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LiveListView;
import com.pelvalin.http.model.login.response.FollowListInfo;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class FollowListCallback extends KJJSubscriber<FollowListInfo> {

    final LiveListPresenter presenter;

    FollowListCallback(LiveListPresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FollowListInfo t) {
        super.onSuccess(t);
        // This runs before the null check, so the view state is updated even for a null response.
        // The exception that follows then skips the reset to idle.
        this.presenter.updateViewState();
        if (t == null) {throw new NullPointerException();}

        if (t.getCode() == 0) {
            if (this.presenter.getState() == PagingPresenter.status.getRefresh()) {
                // Null data still clears the list through showLiveListNew(null) and leaves the
                // stored total unchanged.
                if (t.getData() == null) {
                    this.presenter.getView().showLiveListNew(null);
                } else {
                    // The total from each response overwrites the stored page count.
                    this.presenter.setTotalPages(t.getData().getTotal());
                    LiveListView view = this.presenter.getView();
                    QueryLivesInfo.Data data = t.getData();
                    if (data == null) {
                        throw new NullPointerException();
                    }
                    view.showLiveListNew(data.getList());
                }
            }

            if (this.presenter.getState() == PagingPresenter.status.getLoadMore()) {
                if (t.getData() == null) {
                    this.presenter.getView().showLiveListMore(null);
                } else {
                    this.presenter.setTotalPages(t.getData().getTotal());
                    LiveListView view = this.presenter.getView();
                    QueryLivesInfo.Data data = t.getData();
                    if (data == null) {
                        throw new NullPointerException();
                    }
                    view.showLiveListMore(data.getList());
                }
            }

            // The page advances on every code-0 response, including one with null data. For
            // example, a current page of 3 becomes 4.
            this.presenter.setCurrentPage(this.presenter.getCurrentPage() + 1);
        } else {
            this.presenter.getView().showLiveListError(t.getMessage());
        }

        this.presenter.setState(PagingPresenter.status.getIdle());
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.updateViewState();
        // A failed request shows no message. It only updates the view state and returns to idle,
        // leaving the current page unchanged.
        this.presenter.setState(PagingPresenter.status.getIdle());
    }

}

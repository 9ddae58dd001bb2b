/*
 * Base for paged lists. refresh and loadMore check the state and the page counters, set the state,
 * then call the subclass's onRefresh or onLoadMore to send a request. The state stays loading or
 * finished until a subscriber calls updateViewState and then setState with the idle value, and
 * until then refresh is refused. Subscribers advance currentPage and set totalPages themselves.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.PagingView;

public abstract class PagingPresenter<T extends PagingView> extends BasePresenter<T> {

    // Shared accessors for the paging state values.
    public static final class PagingStatus {
        private PagingStatus() {
        }

        public final int getIdle() {
            return PagingPresenter.getStateIdle();
        }

        public final int getFinished() {
            return PagingPresenter.getStateFinished();
        }

        public final int getLoading() {
            return PagingPresenter.getStateLoading();
        }

        // A refresh runs in the loading state, a load-more in the finished state.
        public final int getRefresh() {
            return PagingPresenter.getStateLoading();
        }

        public final int getLoadMore() {
            return PagingPresenter.getStateFinished();
        }
    }

    public static final PagingStatus status = new PagingStatus();

    private static int stateIdle = 1;
    private static int stateLoading = 2;
    private static int stateFinished = 3;
    private static final int SMALL_LIMIT = 4;

    private int state = stateIdle;
    private String errorMessage = "服务器错误";
    private int currentPage;
    private int totalPages;
    private int pageSize = 20;

    public static final int getStateIdle() {
        return PagingPresenter.stateIdle;
    }

    public static final int getStateFinished() {
        return PagingPresenter.stateFinished;
    }

    public static final int getStateLoading() {
        return PagingPresenter.stateLoading;
    }

    protected final void setCurrentPage(int i) {
        this.currentPage = i;
    }

    protected final void setTotalPages(int i) {
        this.totalPages = i;
    }

    public final void setState(int i) {
        this.state = i;
    }

    public final boolean hasMorePages() {
        // Compares the next page with totalPages. Before any refresh both are 0, so this is true.
        // After refresh sets currentPage to 1 and before a reply sets totalPages, it is false.
        return currentPage <= totalPages;
    }

    public final void loadMore() {
        // Unlike refresh, loadMore does not check isIdle; only hasMorePages gates it.
        if (hasMorePages()) {
            getView().showLoadMoreEnd();
            this.state = stateFinished;
            onLoadMore();
        } else
            getView().showLoadMoreStart();
    }

    public final void refresh() {
        if (isIdle()) {
            getView().hideLoadingEmpty();
            // Paging restarts from page 1 on every refresh, and totalPages keeps its previous
            // value until the reply sets it.
            this.currentPage = 1;
            this.state = stateLoading;
            onRefresh();
        } else
            getView().showLoadingEmpty();
    }

    protected final int getCurrentPage() {
        return currentPage;
    }

    protected final int getPageSize() {
        return pageSize;
    }

    public final int getState() {
        return state;
    }

    public final boolean isIdle() {
        return state == stateIdle;
    }

    protected abstract void onLoadMore();

    protected final void updateViewState() {
        // Must run before the subscriber resets the state to idle, since it chooses the view call
        // from the state of the request just answered.
        if (this.state == stateFinished)
            getView().showRefreshEnd();
        if (this.state == stateLoading)
            getView().showLoadingEmpty();

    }

    protected abstract void onRefresh();
}

/*
 * Pages through the followed users list. Refresh and load-more both send the same query with the
 * current page and page size from PagingPresenter. FollowListCallback then uses the state to
 * decide whether to replace the list or append to it.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LiveListView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

public final class LiveListPresenter extends PagingPresenter<LiveListView> {

    @Override
    protected void onLoadMore() {
        this.queryFollowList();
    }

    @Override
    protected void onRefresh() {
        this.queryFollowList();
    }

    private void queryFollowList() {
        PreferUserUtils instance = PreferUserUtils.getInstance();
        LoginAndRegisterInfo.Data login = instance.getLogin();
        RxLoginAPI.queryFollows(this.getTag(), this.getCurrentPage(), this.getPageSize(), login.getUid(), new FollowListCallback(this));

    }
}

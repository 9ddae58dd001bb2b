/*
 * Pages dynamics for the sid set through setSid. A refresh first loads user info for that sid, and
 * UserInfoSubscriber then calls reloadList to fetch the current page, so the user info request
 * comes before the list request. Load-more fetches the list directly.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.DynamicView;
import com.pelvalin.http.model.dynamic.RxDynamicAPI;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

public class DynamicListPresenter<T extends DynamicView>
        extends PagingPresenter<T> {

    /**
     * Must be set before refresh or load-more; whatever it holds, null included, is sent as is
     * with both requests.
     */
    private String sid;

    public final void reloadList() {
        loadDynamics();
    }

    private void loadDynamics() {
        RxDynamicAPI.queryDynamic(getTag(), getCurrentPage(), getPageSize(), this.sid, new DynamicListSubscriber(this));
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    protected void onLoadMore() {
        loadDynamics();
    }

    @Override
    protected void onRefresh() {
        loadUserInfo();
    }

    public final String getSid() {
        return this.sid;
    }

    public final void loadUserInfo() {
        getView().hideLoading();

        PreferUserUtils preferUserUtils = PreferUserUtils.getInstance();

        LoginAndRegisterInfo.Data login = preferUserUtils.getLogin();

        RxLoginAPI.queryUserInfo(getTag(), this.sid, login.getUid(), new UserInfoSubscriber(this));
    }
}

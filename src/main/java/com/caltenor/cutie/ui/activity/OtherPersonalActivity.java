/*
 * Shows another user's profile header and post list through OtherPersonalPresenter, which onCreate
 * binds to the uid from the launcher's intent extra. The presenter reports back through the
 * DynamicFollowView callbacks. showUserInfo only stores the header data, while showDynamicList
 * rebuilds the whole adapter, so the header row appears only if user info arrived before the list.
 * A click on the header asks the presenter to follow, and hideUserLoading then flips the stored
 * follow flag and redraws row 0. The loading callbacks stop the refresh layout's spinners.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.holder.DynamicItemHolder;
import com.caltenor.cutie.holder.PersonalHeaderHolder;
import com.caltenor.cutie.presenter.OtherPersonalPresenter;
import com.caltenor.cutie.view.DynamicFollowView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;
import com.pelvalin.http.model.login.response.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.loading.LoadingDialog;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/**
 * Another user's page: the profile header with a follow button, and the user's posts. Row type 1
 * is the header, type 2 a post.
 */
public final class OtherPersonalActivity extends BaseActivity<OtherPersonalPresenter> implements DynamicFollowView, ViewHolderFactory,
        ItemViewHolder.OnItemClickListener<UserInfo.Data> {
    /**
     * Single shared launcher, so callers open this screen with Companion.start(context, uid)
     * instead of building the intent themselves.
     */
    public static final OtherPersonalActivityLauncher Companion = new OtherPersonalActivityLauncher();
    private MultiTypeAdapter adapter;
    /**
     * Latest header data. It stays null until showUserInfo runs, and while it is null
     * showDynamicList leaves out the header row and hideUserLoading does nothing.
     */
    private UserInfo.Data userInfo;

    public static final class OtherPersonalActivityLauncher {
        private OtherPersonalActivityLauncher() {
        }

        /**
         * The uid goes into the "uid" extra, which onCreate reads back and hands to the
         * presenter's setSid.
         */
        public final void start(Context context, String uid) {
            Intent intent = new Intent(context, OtherPersonalActivity.class);
            intent.putExtra("uid", uid);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_personal);
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setOnRefreshLoadMoreListener(new OtherPersonalRefreshListener(this));
        // The adapter asks this activity for holders, so createViewHolder must cover every view
        // type added below, which are 1 and 2.
        adapter = new MultiTypeAdapter(this);
        adapter.setViewHolderFactory(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The view is attached and the sid set before refresh, so the first load has a target user
        // and a view to report to.
        setPresenter(new OtherPersonalPresenter());
        getPresenter().attachView(this);
        getPresenter().setSid(getIntent().getStringExtra("uid"));
        getPresenter().refresh();
    }

    @Override
    public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup parent, int viewType) {
        // Type 1 becomes the header, and every other type becomes a post row. Unlike
        // PersonalActivity, the header gets the true flag and this activity as its click listener.
        if (viewType == 1) {
            return (V) new PersonalHeaderHolder(parent, true, this);
        }
        return (V) new DynamicItemHolder(parent, true, new DynamicItemClickListener());
    }

    @Override
    public void showUserInfo(UserInfo.Data info) {
        // The data is only stored here. The header row is drawn the next time showDynamicList
        // rebuilds the list.
        this.userInfo = info;
    }

    @Override
    public void showUserInfoError(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showDynamicList(List<QueryDynamicInfo.Data.Item> items) {
        // Each call is a full rebuild: reset, then the header at position 0 if known, then the
        // posts. hideUserLoading relies on the header sitting at position 0.
        adapter.reset();
        if (userInfo != null) {
            adapter.addItem(userInfo, 1);
        }
        if (items != null) {
            adapter.addItems(items, 2);
        }
    }

    @Override
    public void showDynamicError(String error) {
        ToastUtil.shortToast(error);
    }

    /**
     * The header's follow button.
     */
    @Override
    public void onItemClick(int position, UserInfo.Data data) {
        getPresenter().follow();
    }

    /**
     * The follow request succeeded: the follow state flips and the header shows it.
     */
    @Override
    public void hideUserLoading() {
        if (userInfo != null) {
            // isFollowing may be null, and Boolean.TRUE.equals counts null as not following. So
            // true becomes false, false becomes true, and null becomes true.
            userInfo.setFollowing(!Boolean.TRUE.equals(userInfo.isFollowing()));
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void showUserError(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * Ends the pull-to-refresh spinner once the presenter reports the first page.
     */
    @Override
    public void showLoadingEmpty() {
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).finishRefresh();
    }

    @Override
    public void hideLoadingEmpty() {
    }

    /**
     * Ends the load-more spinner. showRefreshEnd below does the same.
     */
    @Override
    public void showLoadMoreStart() {
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).finishLoadMore();
    }

    @Override
    public void showLoadMoreEnd() {
    }

    @Override
    public void showRefreshEnd() {
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).finishLoadMore();
    }

    // The presenter calls hideLoading before a request and the subscribers showLoading after it.
    @Override
    public void showLoading() {
        LoadingDialog.dismissInstance();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onError(String message) {
        ToastUtil.shortToast(message);
    }
}

/*
 * Shows the signed-in user's own profile header and posts through DynamicDeletePresenter, whose
 * sid is the uid of the stored login. Results come back through DeleteDynamicView. showUserInfo
 * stores the header data, showDynamicList rebuilds the adapter with the header followed by the
 * posts, and showDynamicDetail drops one row by adapter position. Clicks on the post button are
 * throttled and handed to PersonalSendDynamicAction. A result with request code 1 and result code
 * 2 reloads the list.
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
import com.caltenor.cutie.presenter.DynamicDeletePresenter;
import com.caltenor.cutie.view.DeleteDynamicView;
import com.jakewharton.rxbinding.view.RxView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.utils.PreferUserUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.loading.LoadingDialog;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/**
 * My own page: the profile header and my posts, each with a delete icon, and a button that opens
 * SendDynamicActivity. Row type 1 is the header, type 2 a post.
 */
public final class PersonalActivity extends BaseActivity<DynamicDeletePresenter> implements DeleteDynamicView, ViewHolderFactory {
    /**
     * Single shared launcher. start needs no extras because the user is taken from the stored
     * login.
     */
    public static final Companion Companion = new Companion();
    private MultiTypeAdapter adapter;
    /**
     * Stays null until showUserInfo runs. While it is null, showDynamicList leaves the header row
     * out.
     */
    private UserInfo.Data userInfo;

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, PersonalActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).setOnRefreshLoadMoreListener(new PersonalRefreshListener(this));
        adapter = new MultiTypeAdapter(this);
        adapter.setViewHolderFactory(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // quick double tap reaches the action only once.
        RxView.clicks(findViewById(R.id.ivPost)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new PersonalSendDynamicAction(this));
        setPresenter(new DynamicDeletePresenter());
        getPresenter().attachView(this);
        // The sid is the stored login's uid, so the list always shows the current user's own
        // posts.
        getPresenter().setSid(PreferUserUtils.getInstance().getLogin().getUid());
        getPresenter().refresh();
    }

    /**
     * SendDynamicActivity answers 2 after a post was published.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 must match the code used when the composer was started. Any other request
        // or result code leaves the list as it is.
        if (requestCode == 1 && resultCode == 2) {
            getPresenter().refresh();
        }
    }

    @Override
    public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Unlike OtherPersonalActivity, the header gets the false flag and no click listener.
            // Post rows get a listener bound to this activity.
            return (V) new PersonalHeaderHolder(parent, false, null);
        }
        return (V) new DynamicItemHolder(parent, false, new PersonalDynamicItemClickListener(this));
    }

    @Override
    public void showUserInfo(UserInfo.Data info) {
        this.userInfo = info;
    }

    @Override
    public void showUserInfoError(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showDynamicList(List<QueryDynamicInfo.Data.Item> items) {
        // The list is rebuilt from scratch each time. When the header is present it takes position
        // 0, so post rows start at position 1.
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

    @Override
    public void showDynamicDetail(int position) {
        // Drops the row at the given adapter position without refetching, so the position must
        // refer to the adapter's current contents.
        adapter.removeItem(position);
    }

    @Override
    public void showDynamicDetailError(String error) {
        ToastUtil.shortToast(error);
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

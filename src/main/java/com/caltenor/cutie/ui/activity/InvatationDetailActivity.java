/*
 * Shows the invitation list in a RecyclerView whose only holder is InvitationDetailHolder, with
 * InvitationListPresenter loading the data and this activity as its view. A refresh reply clears
 * the adapter and then reuses showInvitationMore to add the items, so both paths share its null
 * check. The pull-to-refresh animation stops in showLoadingEmpty; the other loading callbacks do
 * nothing here.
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
import com.caltenor.cutie.holder.InvitationDetailHolder;
import com.caltenor.cutie.presenter.InvitationListPresenter;
import com.caltenor.cutie.view.InvitationListView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.login.response.QueryInvitationInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/**
 * The friends I invited, with the amount each one earned me. Pull to refresh; no load-more.
 */
public final class InvatationDetailActivity extends BaseActivity<InvitationListPresenter> implements InvitationListView, ViewHolderFactory {
    private MultiTypeAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvatationDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invatation_detail);
        SmartRefreshLayout refreshLayout = findViewById(R.id.smartRefreshLayout);
        // With load-more off, only the refresh half of the listener can fire.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new InvitationDetailRefreshListener(this));
        adapter = new MultiTypeAdapter(this);
        adapter.setViewHolderFactory(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setPresenter(new InvitationListPresenter());
        getPresenter().attachView(this);
        // Attached before refresh so the first reply finds this view.
        getPresenter().refresh();
    }

    @Override
    public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup parent, int viewType) {
        // The cast is unchecked: every view type gets an InvitationDetailHolder, which matches
        // type 1, the only type added.
        return (V) new InvitationDetailHolder(parent);
    }

    @Override
    public void showInvitationList(ArrayList<QueryInvitationInfo.Data.Item> items) {
        // Resetting before adding makes a refresh replace the rows; a null list leaves the list
        // empty.
        adapter.reset();
        showInvitationMore(items);
    }

    @Override
    public void showInvitationMore(ArrayList<QueryInvitationInfo.Data.Item> items) {
        // A null page adds nothing.
        if (items != null) {
            adapter.addItems(items, 1);
        }
    }

    @Override
    public void showInvitationError(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * Stops the pull-to-refresh animation, looking up the layout on each call.
     */
    @Override
    public void showLoadingEmpty() {
        ((SmartRefreshLayout) findViewById(R.id.smartRefreshLayout)).finishRefresh();
    }

    @Override
    public void hideLoadingEmpty() {
    }

    @Override
    public void showLoadMoreStart() {
    }

    @Override
    public void showLoadMoreEnd() {
    }

    @Override
    public void showRefreshEnd() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String message) {
        ToastUtil.shortToast(message);
    }
}

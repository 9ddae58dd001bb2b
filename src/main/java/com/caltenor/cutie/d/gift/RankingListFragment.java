/*
 * Shows one paged ranking: a refresh rebuilds the list with the top three entries grouped into one
 * header row and the rest as single rows, and each later page appends rows. newInstance stores a
 * boolean argument that onViewCreated passes to the presenter's setRefresh before the first
 * refresh, so the fragment has to be created through newInstance, or requireArguments throws.
 * Pulls on the refresh layout go to RankingRefreshListener, which reaches the presenter through
 * the static getPresenter.
 */
package com.caltenor.cutie.d.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseFragment;
import com.caltenor.cutie.holder.CharmHeaderHolder;
import com.caltenor.cutie.holder.CharmItemHolder;
import com.caltenor.cutie.presenter.PagingPresenter;
import com.caltenor.cutie.presenter.RankingPresenter;
import com.caltenor.cutie.view.RankingListView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.login.response.QueryRankingInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/**
 * One ranking page: the first three users in CharmHeaderHolder (view type 1), the others as
 * CharmItemHolder rows (view type 2). The argument "into" picks the ranking on the server.
 */
public final class RankingListFragment extends BaseFragment<RankingPresenter<RankingListView>>
        implements ViewHolderFactory, RankingListView {
    private MultiTypeAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * Arguments are kept by the framework when the fragment is recreated, unlike a constructor
     * parameter.
     */
    public static RankingListFragment newInstance(boolean into) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle args = new Bundle();
        args.putBoolean("into", into);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by RankingRefreshListener.
     */
    public static final PagingPresenter getPresenter(RankingListFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_follow, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new RankingRefreshListener(this));
        adapter = new MultiTypeAdapter(getContext());
        adapter.setViewHolderFactory(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        setPresenter(new RankingPresenter<RankingListView>());
        getPresenter().attachView(this);
        // setRefresh precedes refresh, so the first request already uses the chosen ranking.
        getPresenter().setRefresh(requireArguments().getBoolean("into"));
        getPresenter().refresh();
    }

    @Override
    public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the one header item built in showRankingList; any other type becomes a
        // single-entry row.
        if (viewType == 1) {
            return (V) new CharmHeaderHolder(parent);
        }
        return (V) new CharmItemHolder(parent);
    }

    @Override
    public void showRankingList(ArrayList<QueryRankingInfo.Data> items) {
        // The list is cleared before the empty check, so an empty or null result leaves a blank
        // list rather than the previous ranking.
        adapter.reset();
        if (items == null || items.isEmpty()) {
            return;
        }
        // top is the smaller of 3 and the size: with 2 entries it is 2, the header holds both and
        // no rows are added next; with 10 it is 3 and 7 rows follow.
        int top = Math.min(3, items.size());
        // subList is only a view on items, so each range is copied into its own list before the
        // adapter keeps it.
        adapter.addItem(new ArrayList<>(items.subList(0, top)), 1);
        adapter.addItems(new ArrayList<>(items.subList(top, items.size())), 2);
    }

    @Override
    public void showRankingMore(ArrayList<QueryRankingInfo.Data> items) {
        // Later pages become plain rows; none of their entries join the header.
        adapter.addItems(items, 2);
    }

    @Override
    public void showRankingError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void showLoadingEmpty() {
        // Ends the pull-to-refresh animation.
        refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoadingEmpty() {
    }

    @Override
    public void showLoadMoreStart() {
        // Ends the load-more animation.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoadMoreEnd() {
    }

    @Override
    public void showRefreshEnd() {
        refreshLayout.finishLoadMore();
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

    @Override
    public void initViews() {
    }
}

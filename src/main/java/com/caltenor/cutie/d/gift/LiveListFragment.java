/*
 * Shows a pull-to-refresh list whose first page is one banner row followed by stream rows, while
 * later pages only append stream rows. onViewCreated connects the refresh layout to
 * LiveListRefreshListener and builds the adapter, with this fragment as its holder factory, before
 * it creates, attaches and refreshes the presenter, so every presenter callback finds the adapter
 * ready. The presenter then drives the screen: showBannerList only stores the banners, and
 * showLiveList reads them when it rebuilds the list, so banners appear only if they arrive before
 * the streams. The loading callbacks stop the refresh layout's animations.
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
import com.caltenor.cutie.holder.FollowBannerHolder;
import com.caltenor.cutie.holder.FollowHolder;
import com.caltenor.cutie.presenter.LivesPresenter;
import com.caltenor.cutie.presenter.PagingPresenter;
import com.caltenor.cutie.view.LiveHomeView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.login.response.BannerInfo;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.recycler.SpaceItemDecoration;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/**
 * Recommended page of the home tab: the banner carousel (view type 1) above all live streams
 * (view type 2), paged by LivesPresenter.
 */
public final class LiveListFragment extends BaseFragment<LivesPresenter> implements ViewHolderFactory, LiveHomeView {
    private MultiTypeAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The banners of the last refresh; each first page of streams is shown below them.
     */
    private ArrayList<BannerInfo.Data> banners;

    /**
     * Used by LiveListRefreshListener.
     */
    public static final PagingPresenter presenterOf(LiveListFragment fragment) {
        // Static so the listener, which only holds the fragment, can reach its presenter.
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
        refreshLayout.setOnRefreshLoadMoreListener(new LiveListRefreshListener(this));
        adapter = new MultiTypeAdapter(getContext());
        adapter.setViewHolderFactory(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dimen_3)));
        recyclerView.setAdapter(adapter);
        setPresenter(new LivesPresenter());
        // attachView comes before refresh so the first result already has a view to call.
        getPresenter().attachView(this);
        getPresenter().refresh();
    }

    @Override
    public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the single banner item; type 2 and any other value become a stream row.
        if (viewType == 1) {
            // The banner holder gets this fragment's child fragment manager, so what it adds there
            // follows this fragment's lifecycle.
            return (V) new FollowBannerHolder(parent, getChildFragmentManager());
        }
        return (V) new FollowHolder(parent);
    }

    @Override
    public void showBannerList(ArrayList<BannerInfo.Data> banners) {
        // Only stored; the screen changes at the next showLiveList.
        this.banners = banners;
    }

    @Override
    public void showLiveList(List<QueryLivesInfo.Data.Item> items) {
        // reset drops every row first, so a refresh replaces the list instead of growing it.
        adapter.reset();
        // A null or empty banner list leaves the banner row out, so the first row is a stream.
        if (banners != null && !banners.isEmpty()) {
            // The whole banner list goes in as one item of type 1; with 4 banners and 10 streams
            // the list holds 11 rows.
            adapter.addItem(banners, 1);
        }
        adapter.addItems(items, 2);
    }

    @Override
    public void showMoreLiveList(List<QueryLivesInfo.Data.Item> items) {
        // No reset, so the page lands below the rows already shown.
        adapter.addItems(items, 2);
    }

    @Override
    public void showLiveMessage(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showLiveError(String error) {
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

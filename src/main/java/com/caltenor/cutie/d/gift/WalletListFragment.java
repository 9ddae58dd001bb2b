/*
 * Lists one kind of wallet record, choosing its presenter from the int argument: 0 gives
 * CoinsConsumePresenter and any other value IncomeConsumePresenter. The fragment implements both
 * presenters' views, and for either kind a first page resets the list to one header row followed
 * by the records, while later pages append. The refresh layout is looked up from the root view at
 * each use instead of being kept in a field, and pulls go to WalletRefreshListener, which reaches
 * the presenter through the static getPresenter.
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
import com.caltenor.cutie.holder.ConsumptionHeaderHolder;
import com.caltenor.cutie.holder.ConsumptionHolder;
import com.caltenor.cutie.holder.ConsumptionItemHolder;
import com.caltenor.cutie.presenter.CoinsConsumePresenter;
import com.caltenor.cutie.presenter.IncomeConsumePresenter;
import com.caltenor.cutie.presenter.PagingPresenter;
import com.caltenor.cutie.view.CoinsConsumeView;
import com.caltenor.cutie.view.IncomeConsumeView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsConsumeInfo;
import com.pelvalin.http.model.wallet.response.QueryUserIncomeConsumeInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/**
 * One page of the budget detail screen: coin records (type 0, CoinsConsumePresenter) or income records
 * (type 1, IncomeConsumePresenter), under a header row.
 */
public final class WalletListFragment extends BaseFragment<PagingPresenter<?>> implements ViewHolderFactory, CoinsConsumeView, IncomeConsumeView {
    /**
     * View types shared by the adapter calls and createViewHolder.
     */
    private static final int HEADER = 1;
    private static final int COINS = 2;
    private static final int INCOME = 3;

    private MultiTypeAdapter adapter;

    /**
     * The type sits in the arguments bundle so it survives recreation; onViewCreated reads it with
     * requireArguments, which throws if newInstance was bypassed.
     */
    public static WalletListFragment newInstance(int type) {
        WalletListFragment fragment = new WalletListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by WalletRefreshListener. Null until onViewCreated sets the presenter.
     */
    public static PagingPresenter getPresenter(WalletListFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout().setOnRefreshLoadMoreListener(new WalletRefreshListener(this));
        adapter = new MultiTypeAdapter(getContext());
        adapter.setViewHolderFactory(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Only 0 selects coins; 1 or any other value selects income.
        if (requireArguments().getInt("type") == 0) {
            CoinsConsumePresenter presenter = new CoinsConsumePresenter();
            // attachView precedes setPresenter and refresh, so the first request's callbacks find
            // this view.
            presenter.attachView(this);
            setPresenter(presenter);
        } else {
            IncomeConsumePresenter presenter = new IncomeConsumePresenter();
            presenter.attachView(this);
            setPresenter(presenter);
        }
        getPresenter().refresh();
    }

    private SmartRefreshLayout refreshLayout() {
        // getView() is non-null only between onCreateView and the view's destruction, so each
        // caller needs a live view; the cast needs the layout's smartRefreshLayout to be a
        // SmartRefreshLayout.
        return (SmartRefreshLayout) getView().findViewById(R.id.smartRefreshLayout);
    }

    @Override
    public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        // HEADER maps to the header holder, COINS to the item holder, and INCOME or any unknown
        // type to ConsumptionHolder.
        if (viewType == HEADER) {
            holder = new ConsumptionHeaderHolder(parent);
        } else if (viewType == COINS) {
            holder = new ConsumptionItemHolder(parent);
        } else {
            holder = new ConsumptionHolder(parent);
        }
        return (V) holder;
    }

    /** Starts the list again with the header and the given rows. */
    private void showFirst(List<?> items, int viewType) {
        adapter.reset();
        // The header goes in with an empty string as its item, so each first page starts with
        // exactly one header row.
        adapter.addItem("", HEADER);
        adapter.addItems(items, viewType);
    }

    // CoinsConsumeSubscriber hands the first page to showConsumeMore and later pages to showConsumeList.
    @Override
    public void showConsumeMore(List<QueryUserCoinsConsumeInfo.Data.Item> items) {
        // Rebuilds with the header and COINS rows: a first page of 20 records gives 21 rows.
        showFirst(items, COINS);
    }

    @Override
    public void showConsumeList(List<QueryUserCoinsConsumeInfo.Data.Item> items) {
        // Appends COINS rows under what is shown.
        adapter.addItems(items, COINS);
    }

    @Override
    public void showConsumeError(String message) {
        ToastUtil.shortToast(message);
    }

    // IncomeConsumeSubscriber hands the first page to showIncomeConsumeList and later pages to showIncomeConsumeMore.
    @Override
    public void showIncomeConsumeList(List<QueryUserIncomeConsumeInfo.Data.Item> items) {
        // Rebuilds with the header and INCOME rows.
        showFirst(items, INCOME);
    }

    @Override
    public void showIncomeConsumeMore(List<QueryUserIncomeConsumeInfo.Data.Item> items) {
        // Appends INCOME rows under what is shown.
        adapter.addItems(items, INCOME);
    }

    @Override
    public void showIncomeConsumeError(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showLoadingEmpty() {
        // Ends the pull-to-refresh animation.
        refreshLayout().finishRefresh();
    }

    @Override
    public void hideLoadingEmpty() {
    }

    @Override
    public void showLoadMoreStart() {
        // Ends the load-more animation.
        refreshLayout().finishLoadMore();
    }

    @Override
    public void showLoadMoreEnd() {
    }

    @Override
    public void showRefreshEnd() {
        refreshLayout().finishLoadMore();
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

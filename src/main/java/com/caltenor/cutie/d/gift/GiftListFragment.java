/*
 * Gift page of the present sheet. On view creation it sets up a GiftPresenter attached to this
 * view, a four-column grid and a pull-to-refresh listener, then asks the presenter for the gifts;
 * results arrive through the GiftsView methods. A tap marks one gift as the only selected one and
 * hands it, in a ValueHolder with index 1000, to the parent SendPresentFragment.
 */
package com.caltenor.cutie.d.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseFragment;
import com.caltenor.cutie.ble.ValueHolder;
import com.caltenor.cutie.holder.GiftHolder;
import com.caltenor.cutie.presenter.GiftPresenter;
import com.caltenor.cutie.view.GiftsView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.wallet.response.QueryBasicsGiftsInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.loading.LoadingDialog;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/** Page 0 of the present sheet: the gifts; a picked gift becomes the sheet's selection. */
public final class GiftListFragment extends BaseFragment<GiftPresenter> implements GiftsView,
        ItemViewHolder.OnItemClickListener<QueryBasicsGiftsInfo.Data> {

    private MultiTypeAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private QueryBasicsGiftsInfo.Data selected;

    /**
     * Static accessor to the presenter for code outside this class.
     */
    public static GiftPresenter getPresenter(GiftListFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter per view creation, attached before any request is made.
        setPresenter(new GiftPresenter());
        getPresenter().attachView(this);
        adapter = new MultiTypeAdapter(getContext());
        adapter.setViewHolderFactory(new ViewHolderFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup container, int viewType) {
                // Every row is a GiftHolder reporting taps to this fragment.
                return (V) new GiftHolder(container, GiftListFragment.this);
            }
        });
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new GiftListRefreshListener(this));
        // Initial load; pull-to-refresh goes through GiftListRefreshListener.
        getPresenter().queryGifts();
    }

    @Override
    public void onItemClick(int position, QueryBasicsGiftsInfo.Data data) {
        // Single selection kept in the data objects themselves: unmark the old gift, mark the new
        // one, redraw all rows.
        if (selected != null) {
            selected.setSelected(false);
        }
        data.setSelected(true);
        selected = data;
        adapter.notifyDataSetChanged();
        // Index 1000 here against 2000 from CouponListFragment is what differs in the ValueHolder
        // the parent gets; the cast needs SendPresentFragment as the parent fragment.
        ValueHolder holder = new ValueHolder();
        holder.setIndex(1000);
        holder.setValue(data);
        ((SendPresentFragment) getParentFragment()).setSelectedData(holder);
    }

    @Override
    public void showGiftsList(ArrayList<QueryBasicsGiftsInfo.Data> items) {
        // Ends the spinner first, then replaces the whole list with the new gifts.
        refreshLayout.finishRefresh();
        adapter.reset();
        adapter.addItems(items, 1);
    }

    @Override
    public void showGiftsError(String message) {
        // The old list stays; only the spinner stops and the message is shown.
        refreshLayout.finishRefresh();
        ToastUtil.shortToast(message);
    }

    @Override
    public void showLoading() {
        // Shows the loading dialog over the host activity; hideLoading dismisses it.
        LoadingDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissInstance();
    }

    @Override
    public void onError(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * No view cache to clear; adapter and refreshLayout are reassigned on each view creation.
     */
    @Override
    public void initViews() {
    }
}

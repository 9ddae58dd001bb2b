/*
 * Shows a paged pull-to-refresh list of live items in a RecyclerView backed by a MultiTypeAdapter,
 * with LiveListPresenter fetching the pages. onViewCreated connects FollowRefreshListener to the
 * SmartRefreshLayout, makes this fragment the adapter's view-holder factory, installs the adapter,
 * then attaches a new presenter and calls refresh. Results come back through showLiveListNew,
 * which replaces the contents, and showLiveListMore, which appends; both add items as view type 2.
 * View lookups go through getCachedView, whose map is emptied in onDestroyView.
 */
package com.caltenor.cutie.d.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseFragment;
import com.caltenor.cutie.presenter.LiveListPresenter;
import com.caltenor.cutie.holder.FollowBannerHolder;
import com.caltenor.cutie.holder.FollowHolder;
import com.caltenor.cutie.view.LiveListView;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.recycler.SpaceItemDecoration;
import app.recycler.multitype.BaseLoadMoreAdapter;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

public final class FollowFragment extends BaseFragment<LiveListPresenter> implements
        ViewHolderFactory, LiveListView {
    private HashMap viewCache;

    /**
     * Set in onViewCreated; the methods that read it throw UninitializedPropertyAccessException if
     * it has not been set yet.
     */
    public MultiTypeAdapter adapter;

    /**
     * Lets FollowRefreshListener reach the presenter; it returns null until onViewCreated has set
     * one.
     */
    public static final LiveListPresenter presenterOf(FollowFragment tab) {
        return tab.getPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_tab_follow, container, false);
    }

    @Override
    public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder;
        if (viewType != 1) {
            if (viewType != 2) {
                itemViewHolder = null;
            } else {
                if (parent == null) {
                    Intrinsics.throwNpe();
                }
                itemViewHolder = new FollowHolder(parent);
            }
        } else {
            if (parent == null) {
                Intrinsics.throwNpe();
            }
            // The banner holder gets the child fragment manager, so any fragments it adds belong
            // to this fragment.
            FragmentManager childManager = getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childManager, "childFragmentManager");
            itemViewHolder = new FollowBannerHolder(parent, childManager);
        }
        return (V) itemViewHolder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout))
                .setOnRefreshLoadMoreListener(new FollowRefreshListener(this));
        adapter = new MultiTypeAdapter(getContext());
        MultiTypeAdapter multiTypeAdapter = adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        // The factory is set before the adapter is attached, so the adapter can build holders as
        // soon as items arrive.
        multiTypeAdapter.setViewHolderFactory(this);
        RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView1 = (RecyclerView) getCachedView(ViewIds.recyclerView);
        // dimen_3 is passed as the last of SpaceItemDecoration's four offsets; the other three are
        // 0.
        int spacePx = getResources().getDimensionPixelOffset(R.dimen.dimen_3);
        recyclerView1.addItemDecoration(new SpaceItemDecoration(0, 0, 0, spacePx));
        RecyclerView recycler = (RecyclerView) getCachedView(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recyclerView");
        MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        recycler.setAdapter(adapter);
        /*创建presenter并绑定当前view*/
        setPresenter(new LiveListPresenter());
        LiveListPresenter presenter = this.getPresenter();
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        presenter.attachView(this);
        presenter = this.getPresenter();
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        // Loads the first page as soon as the view exists.
        presenter.refresh();
    }

    @Override
    public void showLiveListNew(List<QueryLivesInfo.Data.Item> list) {
        BaseLoadMoreAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        // reset runs before the new items are added, so a refresh replaces the old list; with a
        // null list the adapter is left empty.
        adapter.reset();
        if (list != null) {
            MultiTypeAdapter adapter1 = this.adapter;
            if (adapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            }
            adapter1.addItems(list, 2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map after super keeps later lookups from returning views of the destroyed
        // hierarchy.
        clearViewCache();
    }

    /**
     * finishRefresh ends the layout's pull-to-refresh indicator.
     */
    @Override
    public void showLoadingEmpty() {
        ((SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout)).finishRefresh();
    }

    @Override
    public void showLiveListMore(List<QueryLivesInfo.Data.Item> list) {
        // A null page appends nothing and leaves the current items in place.
        if (list != null) {
            MultiTypeAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            }
            adapter.addItems(list, 2);
        }
    }

    @Override
    public void hideLoadingEmpty() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * finishLoadMore ends the layout's load-more indicator; showRefreshEnd below makes the same
     * call.
     */
    @Override
    public void showLoadMoreStart() {
        ((SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout)).finishLoadMore();
    }

    @Override
    public void showLoadMoreEnd() {
    }

    @Override
    public void showRefreshEnd() {
        ((SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout)).finishLoadMore();
    }

    /**
     * Returns null while getView() returns null, and caches nothing in that case. An id that is not
     * found is stored as null and searched again on the next call.
     */
    public View getCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(resId);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(resId);
            viewCache.put(resId, cachedView);
        }
        return cachedView;
    }

    @Override
    public void showLiveListError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String error) {
        // Shows the presenter's error text as a short toast.
        ToastUtil.shortToast(error);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}

/*
 * Bottom sheet where a viewer picks one control package from a three-column grid and joins the
 * anchor's queue. Factory writes sid, lid and alias into the arguments that onCreate reads back.
 * onViewCreated makes a JoinQueuePresenter, attaches this fragment as its QueueView and requests
 * the packages. A tap marks one package as the only selected one, and the join button then looks
 * up the alias's IM user info, handing the result to a UserInfoCallback built with this fragment.
 * hideControlsList sends a TYPE_JOIN message through the host activity and closes the sheet.
 */
package com.caltenor.cutie.d.gift;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseDialogFragment;
import com.caltenor.cutie.holder.GiftBleHolder;
import com.caltenor.cutie.presenter.JoinQueuePresenter;
import com.caltenor.cutie.ui.activity.BaseActivity;
import com.caltenor.cutie.view.QueueView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.wallet.response.QueryBasicsContolsInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.loading.LoadingDialog;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;
import cn.jpush.im.android.api.JMessageClient;

/**
 * The viewer's sheet to buy a turn at the anchor's toy: the control packages (coins and seconds);
 * buying checks the anchor's toy state in IM first.
 */
public final class BluetoothPresentFragment extends BaseDialogFragment<JoinQueuePresenter> implements QueueView,
        ItemViewHolder.OnItemClickListener<QueryBasicsContolsInfo.Data> {

    /**
     * Shared factory. onCreate reads its arguments back, so an instance made any other way has no
     * arguments and requireArguments throws.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * sid is returned as the IM user id, lid as the live id, and alias is the name passed to the
     * IM user lookup on join.
     */
    private String sid;
    private long lid;
    private String alias;
    /**
     * The package currently selected, or null until the first tap; the join button does nothing
     * while it is null.
     */
    private QueryBasicsContolsInfo.Data basicsControlsInfo;
    private MultiTypeAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    public static final class Factory {
        private Factory() {
        }

        public BluetoothPresentFragment newInstance(String sid, long lid, String alias) {
            BluetoothPresentFragment fragment = new BluetoothPresentFragment();
            Bundle args = new Bundle();
            args.putString("sid", sid);
            args.putLong("lid", lid);
            args.putString("alias", alias);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Static route to the presenter for BluetoothPresentRefreshListener, which lives outside this
     * class.
     */
    public static JoinQueuePresenter presenterOf(BluetoothPresentFragment fragment) {
        return fragment.getPresenter();
    }

    /** The anchor whose queue is joined. */
    public String getImUserId() {
        return sid;
    }

    public long getLiveId() {
        return lid;
    }

    public QueryBasicsContolsInfo.Data getBasicsControlsInfo() {
        return basicsControlsInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomFragmentDialog);
        // These keys match the ones Factory.newInstance writes.
        sid = requireArguments().getString("sid");
        lid = requireArguments().getLong("lid");
        alias = requireArguments().getString("alias");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bluetooth_present, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is set on each view creation, so getPresenter is null before this point;
        // the refresh listener relies on it existing.
        setPresenter(new JoinQueuePresenter());
        getPresenter().attachView(this);
        adapter = new MultiTypeAdapter(getContext());
        // Every row is a GiftBleHolder whatever its view type, with this fragment as its click
        // listener.
        adapter.setViewHolderFactory(new ViewHolderFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup container, int viewType) {
                return (V) new GiftBleHolder(container, BluetoothPresentFragment.this);
            }
        });
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // Three packages per row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new BluetoothPresentRefreshListener(this));
        view.findViewById(R.id.btnLiveJoinQueue).setOnClickListener(this);
        // First load of the packages; pull-to-refresh repeats the same call.
        getPresenter().loadBasicsControls();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is only laid out from onStart on; here it is pinned to the bottom at
        // full width and the fixed dimen_327 height, with the bottomWindowAnim animations.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setWindowAnimations(R.style.bottomWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelOffset(R.dimen.dimen_327);
            window.setAttributes(params);
        }
    }

    @Override
    public void onItemClick(int position, QueryBasicsContolsInfo.Data data) {
        // Single selection kept in the data objects: the old package is cleared before the new one
        // is marked, and the whole list is redrawn so both rows update.
        if (basicsControlsInfo != null) {
            basicsControlsInfo.setSelected(false);
        }
        data.setSelected(true);
        basicsControlsInfo = data;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tap with nothing selected is ignored, and so is any view other than the join button.
        if (v.getId() == R.id.btnLiveJoinQueue && basicsControlsInfo != null) {
            // Gender stands for the anchor's toy: male while it is not connected.
            JMessageClient.getUserInfo(alias, new UserInfoCallback(this));
        }
    }

    @Override
    public void showControlsList(ArrayList<QueryBasicsContolsInfo.Data> items) {
        // Stops the refresh spinner, then replaces the list rather than appending, so a refresh
        // shows only the latest packages.
        refreshLayout.finishRefresh();
        adapter.reset();
        adapter.addItems(items, 1);
    }

    @Override
    public void showControlsError(String error) {
        refreshLayout.finishRefresh();
        ToastUtil.shortToast(error);
    }

    @Override
    public void showControlsEmpty() {
        ToastUtil.shortToast(getString(R.string.send_present_amount_less));
    }

    @Override
    public void showControlsMessage(String message) {
        ToastUtil.shortToast(message);
    }

    /** Joined: the anchor is told that the queue changed. */
    @Override
    public void hideControlsList() {
        ((BaseActivity<?>) requireActivity()).sendMessage(BaseActivity.TYPE_JOIN, "", new ImLogCallback());
        // Closes the sheet right after the join message is sent; ImLogCallback receives the send
        // result.
        dismiss();
    }

    @Override
    public void showLoading() {
        LoadingDialog.dismissInstance();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.showLoading(getActivity());
    }

    @Override
    public void onError(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * Left empty, so the base hooks clearCache and clearViewCache do not run when this view is
     * destroyed.
     */
    @Override
    public void initViews() {
    }
}

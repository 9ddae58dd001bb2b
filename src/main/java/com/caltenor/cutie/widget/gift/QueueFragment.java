/*
 * Bottom-sheet dialog listing the queue of one live session and the paid packages for moving up in
 * it. Two presenters work side by side. QueuePresenter fills queueAdapter and lets showQueueList
 * find the signed-in user's waiting entry. JumpQueuePresenter fills jumpAdapter and performs the
 * jump. A tap marks one package as selected, and the jump button sends that package's amount and
 * qid together with my entry's rid. Both presenters and the EventBus subscription are set up in
 * onViewCreated. The queue reloads on each update event and after a successful jump.
 */
package com.caltenor.cutie.widget.gift;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseDialogFragment;
import com.caltenor.cutie.ble.event.QueueUpdateEvent;
import com.caltenor.cutie.d.gift.ImLogCallback;
import com.caltenor.cutie.holder.QueueItemHolder;
import com.caltenor.cutie.holder.QueueJumpItemHolder;
import com.caltenor.cutie.presenter.JumpQueuePresenter;
import com.caltenor.cutie.presenter.QueuePresenter;
import com.caltenor.cutie.ui.activity.BaseActivity;
import com.caltenor.cutie.view.BluetoothView;
import com.caltenor.cutie.view.JumpQueueView;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.wallet.response.QueryBasicsQueueInfo;
import com.pelvalin.http.model.wallet.response.QueryQueueInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.loading.LoadingDialog;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/**
 * The control queue of a live (viewer and anchor): the running turn first, then the waiting ones;
 * a viewer in the queue can pay to jump ahead. It reloads on QueueUpdateEvent.
 */
public final class QueueFragment extends BaseDialogFragment<JumpQueuePresenter> implements JumpQueueView, BluetoothView {

    /**
     * Shared factory. newInstance puts sid, lid and alias into the arguments so they survive the
     * fragment being recreated.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * sid and lid are read from the arguments in onCreate and sent with every queue query.
     */
    private String sid;
    private long lid;
    /**
     * Second presenter beside the base one. It is created with the fragment, attached in
     * onViewCreated, and has its requests cancelled in onDestroyView.
     */
    private final QueuePresenter<BluetoothView> queuePresenter = new QueuePresenter<>();
    private MultiTypeAdapter queueAdapter;
    private MultiTypeAdapter jumpAdapter;
    private QueryQueueInfo.Data.Item myItem;
    /**
     * The selected jump package. At most one package carries the selected flag, because selecting
     * a new one clears the previous one.
     */
    private QueryBasicsQueueInfo.Data jumpItem;

    public static final class Factory {
        private Factory() {
        }

        public QueueFragment newInstance(String sid, long lid, String alias) {
            QueueFragment fragment = new QueueFragment();
            Bundle args = new Bundle();
            args.putString("sid", sid);
            args.putLong("lid", lid);
            args.putString("alias", alias);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static QueueFragment newInstance(String sid, long lid, String alias) {
        return FACTORY.newInstance(sid, lid, alias);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomFragmentDialog);
        sid = requireArguments().getString("sid");
        lid = requireArguments().getLong("lid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter(new JumpQueuePresenter());
        getPresenter().attachView(this);
        queuePresenter.attachView(this);
        queueAdapter = new MultiTypeAdapter(getContext());
        queueAdapter.setViewHolderFactory(new ViewHolderFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup container, int viewType) {
                // Every queue row uses the same holder whatever the view type, and rows get no
                // click listener.
                return (V) new QueueItemHolder(container, null);
            }
        });
        RecyclerView queueList = view.findViewById(R.id.recyclerView);
        queueList.setLayoutManager(new LinearLayoutManager(getContext()));
        queueList.setAdapter(queueAdapter);
        jumpAdapter = new MultiTypeAdapter(getContext());
        jumpAdapter.setViewHolderFactory(new ViewHolderFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup container, int viewType) {
                return (V) new QueueJumpItemHolder(container, new ItemViewHolder.OnItemClickListener<QueryBasicsQueueInfo.Data>() {
                    @Override
                    public void onItemClick(int position, QueryBasicsQueueInfo.Data data) {
                        // The old selection is cleared first and then the tapped package is
                        // marked, and notifyDataSetChanged redraws both rows. Tapping the already
                        // selected package keeps it selected.
                        if (jumpItem != null) {
                            jumpItem.setSelected(false);
                        }
                        data.setSelected(true);
                        jumpItem = data;
                        jumpAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        RecyclerView jumpList = view.findViewById(R.id.rvLiveJump);
        // Packages scroll horizontally in one row under the queue list.
        jumpList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        jumpList.setAdapter(jumpAdapter);
        view.findViewById(R.id.btnLiveJump).setOnClickListener(this);
        // Registration comes before the first queries so that no update is missed. onDestroyView
        // unregisters again.
        EventBus.getDefault().register(this);
        // These are two independent loads, queue and packages, and either may finish first.
        queuePresenter.queryQueues(lid, sid);
        getPresenter().loadQueues();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog. The window attributes
        // are set here because the dialog window exists by onStart.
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
    public void onDestroyView() {
        // Unregisters and cancels the queue requests before the view goes away, so late events or
        // responses do not touch the dropped adapters.
        EventBus.getDefault().unregister(this);
        queuePresenter.cancelRequests();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueueUpdate(QueueUpdateEvent event) {
        queuePresenter.queryQueues(lid, sid);
    }

    /** Jumping needs a picked package and my own waiting turn. */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Example: with package qid 3 selected and my entry rid 12, jumpQueue gets that package's
        // amount, 3 and 12. Without either value nothing is sent.
        if (v.getId() == R.id.btnLiveJump && jumpItem != null && myItem != null) {
            getPresenter().jumpQueue(jumpItem.getAmount(), jumpItem.getQid(), myItem.getRid());
        }
    }

    @Override
    public void showQueueList(QueryQueueInfo.Data.Item item, ArrayList<QueryQueueInfo.Data.Item> items) {
        // The running entry comes first, if there is one, then the waiting entries in the order
        // received. Example: running A and waiting B, C give the rows A, B, C.
        ArrayList<QueryQueueInfo.Data.Item> rows = new ArrayList<>();
        if (item != null) {
            rows.add(item);
        }
        myItem = null;
        if (items != null) {
            rows.addAll(items);
            String me = PreferUserUtils.getInstance().getLogin().getUid();
            for (QueryQueueInfo.Data.Item waiting : items) {
                if (me != null && me.equals(waiting.getUid())) {
                    myItem = waiting;
                }
            }
        }
        queueAdapter.reset();
        // All rows go in as view type 1, the only type the queue holder factory expects.
        queueAdapter.addItems(rows, 1);
    }

    @Override
    public void showQueueError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void showHomeError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void hideHomeLoading() {
    }

    @Override
    public void showQueueJumpList(ArrayList<QueryBasicsQueueInfo.Data> items) {
        jumpAdapter.reset();
        // Replaces all packages with rows of type 1.
        jumpAdapter.addItems(items, 1);
    }

    @Override
    public void showQueueJumpError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void showQueueJumpMessage(String message) {
        ToastUtil.shortToast(message);
    }

    /** Jumped: the anchor is told that the queue changed, and the list reloads. */
    @Override
    public void hideQueueJumpList() {
        ((BaseActivity<?>) requireActivity()).sendMessage(BaseActivity.TYPE_JOIN, "", new ImLogCallback());
        // The notice goes through the hosting BaseActivity, so this fragment must be shown from
        // one. Afterwards the queue is queried again so my new position appears.
        queuePresenter.queryQueues(lid, sid);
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

    @Override
    public void initViews() {
    }
}

/*
 * Bottom sheet for a viewer in control of the anchor's toy. onViewCreated fills a horizontal list
 * with strengths 1 to LEVELS and starts a gesture hint animation whose listener gets this
 * fragment. A tap on a strength turns it into a hex SessionEvent, sends it as JSON through the
 * host BaseActivity as a TYPE_EVENT message, and hands the command to PlayResultCallback. Views
 * are found through a cache that belongs to the current view and is cleared when the view is
 * destroyed.
 */
package com.caltenor.cutie.d.gift;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseDialogFragment;
import com.caltenor.cutie.ble.session.SessionEvent;
import com.caltenor.cutie.holder.FrequencyStreakPointHolder;
import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.pelvalin.http.utils.PreferUserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;
import kotlin.jvm.internal.Ref;

/**
 * The viewer's control panel during their own turn: a gesture hint, then one point per strength; a
 * tap sends the strength to the anchor's toy as a hex command over the room.
 */
public final class FrequencyFragment extends BaseDialogFragment<BasePresenter<?>>
        implements ItemViewHolder.OnItemClickListener<Integer> {

    public static final Factory FACTORY = new Factory();

    /**
     * Number of strength points; the list holds the values 1 through 6.
     */
    private static final int LEVELS = 6;

    /**
     * Maps view id to view, valid only for the current view hierarchy; initViews empties it.
     */
    private final HashMap<Integer, View> cache = new HashMap<>();
    private String sid;

    public static final class Factory {
        private Factory() {
        }

        public FrequencyFragment newInstance(String sid) {
            FrequencyFragment fragment = new FrequencyFragment();
            Bundle args = new Bundle();
            args.putString("sid", sid);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Shortcut to FACTORY, which stores sid under the key onCreate reads.
     */
    public static FrequencyFragment newInstance(String sid) {
        return FACTORY.newInstance(sid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomFragmentDialog);
        // The host must use the factory, or requireArguments throws.
        sid = requireArguments().getString("sid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frequency, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MultiTypeAdapter adapter = new MultiTypeAdapter(getContext());
        adapter.setViewHolderFactory(new ViewHolderFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup container, int viewType) {
                // Each holder reports taps to this fragment.
                FrequencyStreakPointHolder holder = new FrequencyStreakPointHolder(container);
                holder.setListener(FrequencyFragment.this);
                return (V) holder;
            }
        });
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        List<Integer> levels = new ArrayList<>();
        // Starts at 1, so the commands sent run from 01 to 06.
        for (int i = 1; i <= LEVELS; i++) {
            levels.add(i);
        }
        adapter.addItems(levels, 1);
        // Moves the hint 200 px right and 200 px up over 800 ms; GestureAnimationListener receives
        // the animation's events along with this fragment.
        animateGesture(0f, 200f, 0f, -200f, 800L, new GestureAnimationListener(this));
    }

    @Override
    public void onStart() {
        // Same bottom, full-width, dimen_327 placement as BluetoothPresentFragment, but without a
        // window animation.
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelOffset(R.dimen.dimen_327);
            window.setAttributes(params);
        }
    }

    public View getCachedView(int id) {
        // A miss looks the id up in the current view and stores the result; before the view exists
        // it returns null without caching. An id missing from the layout stores null, so later
        // calls search again.
        View view = cache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            cache.put(id, view);
        }
        return view;
    }

    public void animateGesture(float fromX, float toX, float fromY, float toY, long duration, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        // Found through the cache, so repeated hints reuse one lookup.
        getCachedView(ViewIds.ivGesture).startAnimation(animation);
    }

    public void setLoadingVisible(boolean visible) {
        View loading = getCachedView(R.id.pbLiveFrequency);
        // Null when there is no view yet or the id is not in the layout; then nothing changes.
        if (loading != null) {
            loading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Strength level as a one-byte hex command; 00 stops the toy. */
    @Override
    public void onItemClick(int position, Integer level) {
        SessionEvent event = new SessionEvent();
        // The sender is the logged-in user.
        event.setUid(PreferUserUtils.getInstance().getLogin().getUid());
        // Example: level 5 becomes "05"; with levels 1 to 6 the string is always two hex digits.
        event.setValue(String.format("%02x", level));
        // Kotlin's ObjectRef box carries the command string into PlayResultCallback.
        Ref.ObjectRef<String> command = new Ref.ObjectRef<>();
        command.element = event.getValue();
        ((BaseActivity<?>) requireActivity()).sendMessage(BaseActivity.TYPE_EVENT, new Gson().toJson(event), new PlayResultCallback(this, command));
    }

    @Override
    public void onDestroyView() {
        // The base onDestroyView already calls initViews and this calls it again, so the cache
        // ends empty either way; cached views belong to the destroyed hierarchy and must not serve
        // the next one.
        super.onDestroyView();
        initViews();
    }

    @Override
    public void initViews() {
        // Replaces the base hook chain; only the cache is cleared.
        cache.clear();
    }

    /**
     * The sid given to the factory, read in onCreate.
     */
    public String getSid() {
        return sid;
    }
}

/*
 * A RecyclerView that lays video SurfaceViews out in a grid of one or two columns.
 * initViewContainer copies a uid-to-view map into items, with the local view first, then installs
 * a new GridLayoutManager and TileAdapter. Each bind moves a SurfaceView into a FrameLayout tile,
 * first detaching it from any earlier parent. All tiles share one click timestamp, and
 * double-click detection runs on it.
 */
package io.agora.openlive.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The RTC video tiles: the local view first, then the remote ones, each a SurfaceView keyed by uid.
 * Two taps on a tile within 300 ms are a double click.
 */
public class GridVideoViewContainer extends RecyclerView {

    /** One tile: the uid and its view. */
    public static class UserStatusData {
        public final int mUid;
        public final SurfaceView mView;

        UserStatusData(int uid, SurfaceView view) {
            mUid = uid;
            mView = view;
        }
    }

    /**
     * Each initViewContainer call rebuilds this list; getItem and the adapter read it by position.
     */
    private final List<UserStatusData> items = new ArrayList<>();
    private VideoViewEventListener eventListener;
    /**
     * Shared by all tiles, so taps on two different tiles within 300 ms also count as a double
     * click, reported for the second tile.
     */
    private long lastClick;

    public GridVideoViewContainer(Context context) {
        super(context);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemEventHandler(VideoViewEventListener listener) {
        eventListener = listener;
    }

    /**
     * The local view leads only if views holds localUid; the rest follow the HashMap's iteration
     * order.
     */
    public void initViewContainer(Context context, int localUid, HashMap<Integer, SurfaceView> views) {
        items.clear();
        SurfaceView local = views.get(localUid);
        if (local != null) {
            items.add(new UserStatusData(localUid, local));
        }
        for (Map.Entry<Integer, SurfaceView> entry : views.entrySet()) {
            // The Integer key is unboxed before the comparison, so the local uid is left out by
            // value.
            if (entry.getKey() != localUid) {
                items.add(new UserStatusData(entry.getKey(), entry.getValue()));
            }
        }
        // One tile fills a single column; two or more use two columns, so 3 views give two rows.
        setLayoutManager(new GridLayoutManager(context, items.size() > 1 ? 2 : 1));
        setAdapter(new TileAdapter());
    }

    public UserStatusData getItem(int position) {
        return items.get(position);
    }

    private final class TileAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout tile = new FrameLayout(parent.getContext());
            // With more than one item, each tile is half the parent's height, so two rows fill the
            // view and a fifth item needs scrolling.
            tile.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, items.size() > 1 ? parent.getHeight() / 2 : LayoutParams.MATCH_PARENT));
            return new ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final UserStatusData item = items.get(position);
            FrameLayout tile = (FrameLayout) holder.itemView;
            // Clears out the SurfaceView a recycled tile held before.
            tile.removeAllViews();
            // A View can have only one parent; addView would throw IllegalStateException if the
            // view were still attached elsewhere.
            if (item.mView.getParent() != null) {
                ((ViewGroup) item.mView.getParent()).removeView(item.mView);
            }
            tile.addView(item.mView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    long now = System.currentTimeMillis();
                    // Taps at 1000 ms and 1250 ms are 250 ms apart, under 300, so the second is a
                    // double click; a third tap at 1600 ms is 350 ms later and is not.
                    if (now - lastClick < 300 && eventListener != null) {
                        eventListener.onItemDoubleClick(v, item);
                    }
                    // Updated on every tap, even after a double click is reported, so three quick
                    // taps report two double clicks.
                    lastClick = now;
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

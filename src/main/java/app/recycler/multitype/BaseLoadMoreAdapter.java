/*
 * Keeps the adapter's data, its item count and a trailing load-more row. itemCount counts the data
 * rows plus one slot each for the header, the footer and the load-more row, and subclasses must
 * keep it in step as they add or remove data. The loading, failed and end states are shown by
 * toggling the visibility of the load-more views, either directly in loadMore or through codes
 * delivered to onMessage. The loadingMore and endReached flags let callers avoid starting a load
 * twice or past the last page.
 */
package app.recycler.multitype;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter<ItemViewHolder<T>>
        implements MessageListener {

    /**
     * Message codes read by onMessage. Each code selects one load-more view state: end shown,
     * loading or failed.
     */
    protected static final int MESSAGE_MORE_DISPLAY = 0x02;
    protected static final int MESSAGE_MORE_LOADING = 0x04;
    protected static final int MESSAGE_MORE_FAILED = 0x08;
    /**
     * View type used for the load-more row, which takes the last adapter position whenever load
     * more is enabled.
     */
    protected static final int ITEM_TYPE_FOOTER = 333;

    // 当前适配器中所有Item的个数
    protected int itemCount = 0;
    // 是否有头部布局
    protected boolean hasHeader = false;
    // 是否有尾部布局
    private boolean hasFooter = false;
    // header&footer
    protected View footerView;
    // 滑到末尾时是否自动加载更多
    protected boolean loadMoreEnabled = false;
    // 与loadMoreEnabled任一为true时显示加载更多布局
    protected boolean autoLoadMore = false;
    // 加载更多view
    //------------底部加载更多布局
    private View loadingLayout;
    private View loadingView;
    private TextView failedView;
    private TextView endView;

    /**
     * loadingMore is set while a page is being requested or after a failure, and it is cleared by
     * reset, by the end state or by new data. reset clears endReached.
     */
    protected boolean loadingMore = false;
    protected boolean endReached = false;

    // 加载更多事件
    protected List<OnLoadMoreListener> loadMoreListeners = new ArrayList<>();
    // 加载尾页事件
    protected List<OnLoadMoreListener> footerListeners = new ArrayList<>();

    protected List<T> data = new ArrayList<>();
    private Context context;
    private static final String TAG = "";
    /**
     * Holds this adapter only weakly and passes each message it receives to onMessage.
     */
    private WeakMessageHandler handler = new WeakMessageHandler(this);

    public BaseLoadMoreAdapter(Context context) {
        this.context = context;
    }

    public void reset() {
        this.data.clear();
        // The count starts from the fixed rows only. Example: with load more enabled and a header,
        // an empty list counts 2 (header plus load-more row).
        this.itemCount = isLoadMoreEnabled() ? 1 : 0;
        if (hasHeader) {
            itemCount++;
        }
        if (hasFooter) {
            itemCount++;
        }
        this.endReached = false;

        this.loadingMore = false;
        // Hides the progress and end views so the load-more row starts blank after a reset.
        setViewVisible(loadingLayout, false);
        setViewVisible(endView, false);

        this.notifyDataSetChanged();
    }

    @Override
    public void onMessage(Message msg) {
        // Codes other than the three constants fall through the switch and change nothing.
        switch (msg.what) {
            case MESSAGE_MORE_DISPLAY:
                loadingMore = false;
                setViewVisible(loadingLayout, false);
                setViewVisible(endView, true);
                break;
            case MESSAGE_MORE_LOADING:
                this.loadingMore = true;
                setViewVisible(loadingLayout, true);
                setViewVisible(loadingView, true);
                setViewVisible(failedView, false);
                setViewVisible(endView, false);
                break;
            case MESSAGE_MORE_FAILED:
                // A failure leaves loadingMore true, so MultiTypeAdapter's automatic trigger stays
                // off until something clears the flag.
                this.loadingMore = true;
                setViewVisible(loadingLayout, true);
                setViewVisible(loadingView, false);
                setViewVisible(failedView, true);
                setViewVisible(endView, false);
                break;
        }
    }

    /**
     * Null views are skipped, so state changes are harmless before the load-more views exist.
     * Hidden views use GONE, so they take no space.
     */
    protected void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public abstract void onBindViewHolder(ItemViewHolder<T> holder, int position);

    protected void log(String message) {
        LogUtil.log(TAG, message);
    }

    /**
     * 是否满足加载更多条件
     *
     * @param position 当前数据下标
     * @return 是否应触发加载更多
     */
    protected boolean isLoadMorePosition(int position) {
        // Without a header, 5 data rows plus the load-more row give itemCount 6, so only position
        // 4 qualifies. With a header itemCount is 7, and again only position 4 (7 - 3) qualifies.
        // The itemCount checks rule out a list holding nothing but the load-more row (and the
        // header).
        if (isLoadMoreEnabled()) {
            if (hasHeader) {//必须小于最大下标
                return position > 1 && position == (itemCount - 3) && itemCount != 2;//必须有数据
            } else {
                return position > 0 && position == (itemCount - 2) && itemCount != 1;
            }
        }
        return false;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * With a header, adapter position 0 is the header, so the data index is itemPosition - 1.
     * Position 0 throws IndexOutOfBoundsException and positions past the data throw
     * IllegalArgumentException. Without a header, a negative position reaches List.remove, which
     * throws. The adapter is notified with the adapter position, then itemCount drops by one.
     */
    public void removeItem(int itemPosition) {
        int dataSize = data.size();
        if (hasHeader) {
            int dataPosition = itemPosition - 1;
            if (dataPosition < 0 || dataPosition >= dataSize) {
                //dataPosition >= 0 说明当前不是移除header
                if (dataPosition < dataSize) {
                    throw new IndexOutOfBoundsException("RecyclerView has header,position is should more than 0 .if you want remove header , pleasure user removeHeader()");
                } else {
                    throw new IllegalArgumentException("itemPosition is greater than data size");
                }
            } else {
                data.remove(dataPosition);
            }
        } else {
            if (itemPosition >= dataSize) {
                throw new IllegalArgumentException("itemPosition is greater than data size");
            } else {
                data.remove(itemPosition);
            }
        }
        notifyItemRemoved(itemPosition);
        itemCount--;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Either flag adds the load-more row at the last adapter position.
     */
    protected boolean isLoadMoreEnabled() {
        return this.loadMoreEnabled || this.autoLoadMore;
    }

    /**
     * Shows the loading state directly, then calls every registered listener in list order on the
     * calling thread. loadingMore stays true until data is added, an end or failure code arrives,
     * or reset runs.
     */
    protected void loadMore() {
        log("load more");
        loadingMore = true;
        setViewVisible(loadingLayout, true);
        setViewVisible(loadingView, true);
        setViewVisible(failedView, false);
        setViewVisible(endView, false);

        for (OnLoadMoreListener listener : loadMoreListeners) {
            listener.onLoadMore();
        }
    }
}

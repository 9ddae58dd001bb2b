/*
 * Adds items with a view type each. The items go into the shared data list, and each type is
 * recorded at the matching adapter position in a ViewTypeManager, so getItemViewType and
 * onCreateViewHolder can get a holder from the registered factory. When load more is enabled, the
 * last position belongs to the footer. Binding hands the item to the holder and may start loading
 * the next page.
 */
package app.recycler.multitype;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public class MultiTypeAdapter extends BaseLoadMoreAdapter {
    private final String adapterName = "CustomMultiTypeAdapter";
    private ViewTypeManager viewTypeManager = new ViewTypeManager();

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Positions past the data, such as the footer, get no item.
        if (position < data.size()) {
            holder.setData(data.get(position));
        }
        // Only loadMoreEnabled triggers automatic loading here; autoLoadMore alone just shows the
        // footer row.
        if (!endReached && loadMoreEnabled && !loadingMore && isLoadMorePosition(position)) {
            // auto load next page
            loadMore();
        }
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory must not null");
        }
        viewTypeManager.setFactory(factory);
    }

    public <T> void addItem(T item, int viewType) {
        if (endReached || item == null)
            return;
        this.loadingMore = false;

        data.add(item);
        // New rows go just before the load-more row. Example: with load more enabled and itemCount
        // 6, the item lands at position 5 and the footer moves to 6.
        int position = isLoadMoreEnabled() ? itemCount - 1 : itemCount;
        viewTypeManager.addViewType(position, viewType);
        itemCount++;

        notifyItemRangeInserted(position, 1);
    }

    public <T> void addItems(List<T> newData, int viewType) {
        if (endReached || newData == null || newData.size() == 0)
            return;
        this.loadingMore = false;
        final int newCount = newData.size();

        data.addAll(newData);
        int position = isLoadMoreEnabled() ? itemCount - 1 : itemCount;
        // Each new row's type is stored at consecutive adapter positions, so positions p to p +
        // newCount - 1 all get viewType.
        for (int i = 0; i < newCount; i++) {
            viewTypeManager.addViewType(position + i, viewType);
        }
        itemCount += newCount;

        notifyItemRangeInserted(position, newCount);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMoreEnabled() && position == itemCount - 1) {
            return ITEM_TYPE_FOOTER;
        }
        return viewTypeManager.getViewType(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new ItemViewHolder(footerView);
        }
        // Returns null when no factory has been set.
        return viewTypeManager.createViewHolder(parent, viewType);
    }
}

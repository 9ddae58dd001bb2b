/*
 * Wraps one inflated row view for the multi-type adapter. It keeps the bound item, offers view
 * lookups on the row, and exposes empty hook methods that subclasses override to build views, fill
 * them and react to clicks.
 */
package app.recycler.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One list row. A click runs bindData, then onItemViewClick, then onItemClick; a bind (setData) runs
 * prepareItem, then updateData.
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    protected OnItemClickListener<T> listener;
    T data;

    public ItemViewHolder(final View view) {
        super(view);
        // initViews runs during the superclass constructor, before any subclass field
        // initializers, so overrides must not rely on subclass fields.
        initViews();
        // Each holder installs its own listener, which passes the item held at click time to
        // bindData.
        view.setOnClickListener(new ViewHolderClickListener(this));
    }

    public ItemViewHolder(final ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public <V extends View> V findView(int resId) {
        if (null != itemView) {
            return itemView.findViewById(resId);
        }
        return null;
    }

    /**
     * 点击itemView时以当前数据回调。
     */
    public void bindData(T data) {
        onItemViewClick(data);
    }

    public void onItemViewClick(T data) {
        onItemClick(data);
    }

    public void onItemClick(T data) {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        // A null item is ignored, so the holder keeps its previous data and views.
        if (null == data) {
            return;
        }
        this.data = data;
        prepareItem(data);
        updateData(data);
    }

    public void prepareItem(T data) {
    }

    public void updateData(T data) {
    }

    public <V extends View> V findViewById(int resId) {
        return findView(resId);
    }

    public void initViews() {
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }
}

package app.recycler.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One list row. Obfuscated names of this package (b.a.a.a = app.recycler.multitype) in callers:
 * c_2 = ItemViewHolder, c_2.a(int) = findView, c_2.a(T) = bindData (the click hook),
 * c_2.b(T) = setData (the bind hook), field c_2.b = listener, c_2.a_2 = OnItemClickListener,
 * a_2.a(int, T) = onItemClick(int, T); d_2 = MultiTypeAdapter, d_2.a(List, int) = addItems;
 * g_2 = BaseLoadMoreAdapter, g_2.a() = reset.
 * A click runs bindData, then onItemViewClick, then onItemClick; a bind (setData) runs
 * prepareItem, then updateData.
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    protected OnItemClickListener<T> listener;
    T data;

    public ItemViewHolder(final View view) {
        super(view);
        initViews();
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

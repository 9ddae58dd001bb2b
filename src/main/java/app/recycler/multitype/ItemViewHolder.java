package app.recycler.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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

    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        if (null == data) {
            return;
        }
        this.data = data;
    }

    public void initViews() {
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }
}

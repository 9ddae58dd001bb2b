/*
 * Fills one queue entry row. The avatar loads through Glide from the ModelCProxy base URL plus the
 * avatar path, the nickname fills its field, and the time field shows either the entry's seconds
 * or, on row 0, the running string. Besides onClick, both bindData and setData call the listener
 * directly, so the callback fires while rows are being bound and not only on taps.
 */
package com.caltenor.cutie.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryQueueInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;

import app.recycler.multitype.ItemViewHolder;

public final class QueueItemHolder extends ItemViewHolder<QueryQueueInfo.Data.Item> implements View.OnClickListener{
    private CircleImageView civHeader;
    private TextView tvNickName;
    private TextView tvTime;

    public QueueItemHolder(ViewGroup parent, OnItemClickListener<QueryQueueInfo.Data.Item> onItemClickCallBackListener) {
        super(parent, R.layout.holder_queue_item);
        this.civHeader = this.findViewById(R.id.civHeader);
        this.tvNickName = this.findViewById(R.id.tvNickName);
        this.tvTime = this.findViewById(R.id.tvTime);
        // The listener is a base-class field read by bindData, setData and onClick.
        this.listener = onItemClickCallBackListener;
    }

    @Override
    public void bindData(QueryQueueInfo.Data.Item item) {
        super.bindData(item);
        OnItemClickListener<QueryQueueInfo.Data.Item> callback = this.listener;
        // Whenever a listener is set, every bind reports the current adapter position with the
        // item passed in.
        if (callback != null) {
            callback.onItemClick(this.getAdapterPosition(), item);
        }
    }

    @Override
    public void setData(QueryQueueInfo.Data.Item item) {
        super.setData(item);
        if(item!=null)  {
            RequestManager request = Glide.with(itemView);
            request.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
            ModelCProxy proxy = ModelCProxy.getInstance();
            request.load(proxy.getQiniuUrl() + item.getAvatar()).into(civHeader);

            tvNickName.setText(item.getNickName());

            // Row 0 shows the running string resource instead of a wait time. Any other row shows
            // its seconds with an s suffix, so 30 becomes "30s".
            if (this.getAdapterPosition() != 0) {
                tvTime.setText(item.getSeconds() + "s");
            } else {
                tvTime.setText(itemView.getResources().getString(R.string.running));
            }

            // Only positions above 0 report from here, which makes row 0 rely on bindData for its
            // callback.
            if (this.listener != null && this.getAdapterPosition() > 0) {
                this.listener.onItemClick(this.getAdapterPosition(), item);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Sends the current adapter position with the item returned by the base class's getData().
        OnItemClickListener<QueryQueueInfo.Data.Item> callback = this.listener;
        if (callback != null) {
            callback.onItemClick(this.getAdapterPosition(), this.getData());
        }
    }
}

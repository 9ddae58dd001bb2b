/*
 * Fills one queue-jump option row. Its image loads through Glide into the circular view, its
 * title, amount and description fill the text fields, and the row's selected state follows the
 * option's flag. bindData passes each bound item to the listener straight away, so the callback
 * fires during binding rather than on a tap.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryBasicsQueueInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;

import app.recycler.multitype.ItemViewHolder;

public final class QueueJumpItemHolder extends ItemViewHolder<QueryBasicsQueueInfo.Data> {
    private CircleImageView ivBg;
    private TextView tvCoins;
    private TextView tvType;
    private TextView tvDescription;

    public QueueJumpItemHolder(ViewGroup parent, OnItemClickListener<QueryBasicsQueueInfo.Data> itemClickCallBackListener) {
        super(parent, R.layout.holder_queue_jump_item);
        this.ivBg = this.findViewById(R.id.ivBg);
        this.tvCoins = this.findViewById(R.id.tvCoins);
        this.tvType = this.findViewById(R.id.tvType);
        this.tvDescription = this.findViewById(R.id.tvDescription);

        this.listener = itemClickCallBackListener;
    }

    @Override
    public void bindData(QueryBasicsQueueInfo.Data item) {
        super.bindData(item);
        // Final local copy of the listener; a null listener makes binding skip the callback.
        final OnItemClickListener<QueryBasicsQueueInfo.Data> callback = this.listener;
        if (callback != null) {
            callback.onItemClick(this.getAdapterPosition(), item);
        }
    }

    @Override
    public void setData(QueryBasicsQueueInfo.Data data) {
        super.setData(data);
        if(data!=null) {
            RequestManager request = Glide.with(itemView);
            request.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
            ModelCProxy proxy = ModelCProxy.getInstance();
            // The image URL is the ModelCProxy base string with the image path appended.
            request.load(proxy.getQiniuUrl() + data.getImage()).into(ivBg);
            tvType.setText(data.getTitle());
            // The amount goes through String.valueOf so that setText gets text, because a raw int
            // would be taken as a resource id.
            tvCoins.setText(String.valueOf(data.getAmount()));
            // The selected state is taken from the data on every setData, so rebinding with a
            // changed flag updates the row.
            this.itemView.setSelected(data.getSelected());
            tvDescription.setText(data.getDescribe());
        }
    }
}

/*
 * Fills one list row from a dynamic item: its words go into the title, up to two pictures load
 * through Glide, and its create time fills the time field. Each picture URL is the ModelCProxy
 * base string with the picture path appended. The constructor looks up the views and sets this
 * holder as the delete icon's click listener. onClick then passes the adapter position and the
 * bound item to the listener given at construction. setData does the drawing, while bindData only
 * forwards to the base class.
 */
package com.caltenor.cutie.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;
import com.pelvalin.http.net.ModelCProxy;

import app.recycler.multitype.ItemViewHolder;

import java.util.List;

public final class DynamicItemHolder extends ItemViewHolder<QueryDynamicInfo.Data.Item> implements View.OnClickListener{
    /**
     * Set once in the constructor. When true, the delete icon is set to GONE; otherwise its
     * visibility stays as the layout defines it.
     */
    private boolean showDelete;
    private TextView tvTitle;
    private ImageView ivPictureOne;
    private ImageView ivPictureTwo;
    private TextView tvTime;
    private ImageView ivDeleteItem;

    /**
     * Views are looked up once here and reused by every later setData call as the row is recycled.
     */
    public DynamicItemHolder(ViewGroup parent, boolean showDelete, OnItemClickListener<QueryDynamicInfo.Data.Item> onItemClickCallBackListener) {
        super(parent, R.layout.holder_personal_item);
        this.showDelete = showDelete;
        this.tvTitle = this.findViewById(R.id.tvTitle);
        this.ivPictureOne = this.findViewById(R.id.ivPictureOne);
        this.ivPictureTwo = this.findViewById(R.id.ivPictureTow);
        this.tvTime = this.findViewById(R.id.tvTime);
        this.ivDeleteItem = this.findViewById(R.id.ivDeletItem);
        // Only the delete icon is given this holder as its click listener here, so onClick runs
        // for taps on that icon.
        ivDeleteItem.setOnClickListener(this);
        if (this.showDelete) {
            ivDeleteItem.setVisibility(View.GONE);
        }

        // listener is a base-class field that onClick reads on each tap; a null callback makes
        // taps do nothing.
        listener = onItemClickCallBackListener;
    }

    @Override
    public void bindData(QueryDynamicInfo.Data.Item item) {
        super.bindData(item);
    }

    @Override
    public void setData(QueryDynamicInfo.Data.Item item) {
        super.setData(item);
        if (item != null) {
            tvTitle.setText(item.getWords());
            List<String> pictures = item.getPicture();

            RequestManager request;
            StringBuilder builder;
            String url;
            // The first picture loads only when the list has at least one entry. With none, a plain
            // color loads instead, so a recycled row drops the previous item's picture.
            if (pictures.size() > 0) {
                request = Glide.with(this.itemView);
                // The placeholder color fills the view until the remote picture arrives.
                request.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                builder = new StringBuilder();
                ModelCProxy proxy = ModelCProxy.getInstance();
                url = builder.append(proxy.getQiniuUrl()).toString();
                List<String> firstPictures = item.getPicture();
                // The URL is the base string followed by the first path, so base "cdn/" with path
                // "a.jpg" gives "cdn/a.jpg".
                url = url + (firstPictures != null ? firstPictures.get(0) : null);
                request.load(url).into(this.ivPictureOne);
            } else {
                Glide.with(this.itemView).load(Integer.valueOf(R.color.color_ffffff)).into(this.ivPictureOne);
            }

            // The second picture needs at least two entries. An item with exactly one picture
            // fills the first slot, and the second slot gets the color_ffffff resource.
            pictures = item.getPicture();

            RequestBuilder<Drawable> secondRequest;
            StringBuilder urlBuilder;
            if (pictures.size() > 1) {
                request = Glide.with(this.itemView);
                request.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                builder = new StringBuilder();
                ModelCProxy proxy = ModelCProxy.getInstance();
                urlBuilder = builder.append(proxy.getQiniuUrl());
                List<String> secondPictures = item.getPicture();
                url = urlBuilder.append(secondPictures != null ? secondPictures.get(1) : null).toString();
                secondRequest = request.load(url);

            } else {
                secondRequest = Glide.with(this.itemView).load(Integer.valueOf(R.color.color_ffffff));
            }

            // Both branches end with a request for ivPictureTwo, so a recycled row never keeps the
            // previous item's second picture.
            secondRequest.into(this.ivPictureTwo);
            tvTime.setText(item.getCreateTime());
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is copied to a local before the null check. The callback then gets the
        // current adapter position and the item that getData() returns from the base class.
        OnItemClickListener<QueryDynamicInfo.Data.Item> callback = this.listener;
        if (callback != null) {
            callback.onItemClick(this.getAdapterPosition(), this.getData());
        }
    }
}

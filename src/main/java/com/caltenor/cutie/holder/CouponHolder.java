/*
 * Binds one coupon to a cell: the picture is loaded from getQiniuUrl() joined to the coupon's
 * small image path, the name is shown, and the cell's selected state follows the coupon's flag. A
 * click first runs the base holder's handling, then reports the adapter position and the coupon to
 * the listener when one is set.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryBasicsCouponsInfo;
import com.pelvalin.http.net.ModelCProxy;

import app.recycler.multitype.ItemViewHolder;

/** One of my coupons in the present sheet: its picture and name. */
public final class CouponHolder extends ItemViewHolder<QueryBasicsCouponsInfo.Data> {
    private final ImageView bgImage;
    private final TextView nameText;

    public CouponHolder(ViewGroup parent, OnItemClickListener<QueryBasicsCouponsInfo.Data> listener) {
        super(parent, R.layout.holder_gift_item);
        bgImage = findView(R.id.ivBg);
        nameText = findView(R.id.tvCoins);
        this.listener = listener;
    }

    @Override
    public void onItemClick(QueryBasicsCouponsInfo.Data data) {
        super.onItemClick(data);
        if (listener != null) {
            // The position may be NO_POSITION if the item left the adapter before the click was
            // handled.
            listener.onItemClick(getAdapterPosition(), data);
        }
    }

    @Override
    public void updateData(QueryBasicsCouponsInfo.Data data) {
        super.updateData(data);
        // Glide drops the earlier load when this holder is rebound, so a recycled cell does not
        // show the previous coupon's picture.
        Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5))
                .load(ModelCProxy.getInstance().getQiniuUrl() + data.getCouponsSmallImg()).into(bgImage);
        nameText.setText(data.getCouponsName());
        itemView.setSelected(data.getSelected());
    }
}

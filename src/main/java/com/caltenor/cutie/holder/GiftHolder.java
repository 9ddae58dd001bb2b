/*
 * Shows one selectable gift tile with its picture and coin amount, and reports taps to the
 * listener passed to the constructor. updateData picks the picture by the tile's adapter position
 * and copies data.getSelected() into the row's selected state. onItemClick forwards the position
 * and the data to that listener.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.multitype.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryBasicsGiftsInfo;

public final class GiftHolder extends ItemViewHolder<QueryBasicsGiftsInfo.Data> {

    private ImageView bgImage;
    private TextView coinsText;

    public GiftHolder(final ViewGroup parent, final OnItemClickListener<QueryBasicsGiftsInfo.Data> itemClickCallBackListener) {
        super(parent, R.layout.holder_gift_item);

        bgImage = (ImageView) findView(R.id.ivBg);
        coinsText = (TextView) findView(R.id.tvCoins);

        // Stored in the listener field inherited from ItemViewHolder; if it is null, onItemClick
        // skips the callback.
        listener = itemClickCallBackListener;
    }

    @Override
    public void onItemClick(QueryBasicsGiftsInfo.Data data) {
        super.onItemClick(data);

        if (listener != null) {
            listener.onItemClick(getAdapterPosition(), data);
        }
    }

    @Override
    public void updateData(QueryBasicsGiftsInfo.Data data) {
        super.updateData(data);

        if (data != null) {
            int resId = 0;
            // The picture follows the row's position, not any field of data: position 0 loads
            // gift_0 and position 14 loads gift_14, so tiles must be bound in the order their
            // pictures are numbered. Positions above 14, or RecyclerView.NO_POSITION (-1), keep
            // resId at 0.
            switch (getAdapterPosition()) {
                case 0:
                    resId = R.drawable.gift_0;
                    break;
                case 1:
                    resId = R.drawable.gift_1;
                    break;
                case 2:
                    resId = R.drawable.gift_2;
                    break;
                case 3:
                    resId = R.drawable.gift_3;
                    break;
                case 4:
                    resId = R.drawable.gift_4;
                    break;
                case 5:
                    resId = R.drawable.gift_5;
                    break;
                case 6:
                    resId = R.drawable.gift_6;
                    break;
                case 7:
                    resId = R.drawable.gift_7;
                    break;
                case 8:
                    resId = R.drawable.gift_8;
                    break;
                case 9:
                    resId = R.drawable.gift_9;
                    break;
                case 10:
                    resId = R.drawable.gift_10;
                    break;
                case 11:
                    resId = R.drawable.gift_11;
                    break;
                case 12:
                    resId = R.drawable.gift_12;
                    break;
                case 13:
                    resId = R.drawable.gift_13;
                    break;
                case 14:
                    resId = R.drawable.gift_14;
                    break;
            }
            Glide.with(this.itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5)).load(resId).into(bgImage);

            // String.valueOf keeps the amount from being read as a string resource id.
            coinsText.setText(String.valueOf(data.getAmount()));

            // Applied on every bind, so a recycled tile does not keep the previous item's
            // selection; setSelected on the row also passes the state down to its child views.
            this.itemView.setSelected(data.getSelected());
        }
    }
}

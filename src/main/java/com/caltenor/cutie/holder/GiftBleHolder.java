/*
 * Shows one gift option in a list: a background picked by the row's adapter position, plus its
 * amount, its seconds and its selected state. The click callback given to the constructor is kept
 * in the inherited listener field and is invoked from bindData with the adapter position and item.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.multitype.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryBasicsContolsInfo;

public final class GiftBleHolder extends ItemViewHolder<QueryBasicsContolsInfo.Data> {
    private ImageView bgImage;
    private TextView coinsText;
    private TextView secondsText;
    
    public GiftBleHolder(ViewGroup parent, ItemViewHolder.OnItemClickListener<QueryBasicsContolsInfo.Data> itemClickCallBackListener) {
        super(parent, R.layout.holder_gift_ble_item);
        
        this.bgImage = findView(R.id.ivBg);
        this.coinsText = findView(R.id.tvCoins);
        this.secondsText = findView(R.id.tvSencand);
        
        // The callback is stored in the inherited field listener, which bindData reads.
        this.listener = itemClickCallBackListener;
    }
    
    @Override
    public void bindData(QueryBasicsContolsInfo.Data item) {
        super.bindData(item);
        // Each bindData call passes the current adapter position and the item to the callback.
        // With no callback, nothing is reported.
        ItemViewHolder.OnItemClickListener<QueryBasicsContolsInfo.Data> listener = this.listener;
        if (listener != null) {
            listener.onItemClick(this.getAdapterPosition(), item);
        }
    }
    
    @Override
    public void setData(QueryBasicsContolsInfo.Data item) {
        super.setData(item);
        if (item != null) {
            // Positions 0 to 5 select gift_ble_0 to gift_ble_5. Any other position, including
            // RecyclerView's NO_POSITION of -1, keeps resId at 0. For example, position 3 passes
            // the 0, 1 and 2 checks and picks gift_ble_3.
            int resId = 0;
            int pos = this.getAdapterPosition();
            if (pos != 0) {
                if (pos != 1) {
                    if (pos != 2) {
                        if (pos != 3) {
                            if (pos != 4) {
                                if (pos == 5) {
                                    resId = R.drawable.gift_ble_5;
                                }
                            } else {
                                resId = R.drawable.gift_ble_4;
                            }
                        } else {
                            resId = R.drawable.gift_ble_3;
                        }
                    } else {
                        resId = R.drawable.gift_ble_2;
                    }
                } else {
                    resId = R.drawable.gift_ble_1;
                }
            } else {
                resId = R.drawable.gift_ble_0;
            }
            
            RequestManager requestManager = Glide.with(this.itemView);
            // Default request options for the holder image
            requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
            // The resource id is boxed to Integer, so Glide loads it as a drawable resource into
            // bgImage.
            requestManager.load(Integer.valueOf(resId)).into(this.bgImage);
            
            this.coinsText.setText(String.valueOf(item.getAmount()));
            
            // The item's selected flag is mirrored onto itemView's selected state. Seconds show
            // with an s suffix, so 30 becomes "30s".
            this.itemView.setSelected(item.getSelected());
            
            this.secondsText.setText(String.valueOf(item.getSeconds()) + "s");
        }
    }
}

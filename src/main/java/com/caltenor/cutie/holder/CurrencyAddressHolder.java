/*
 * Shows one saved wallet address from QueryDigitalInfo and reports taps on its ivCancle icon to
 * the OnItemClickListener passed in. The listener receives the current adapter position and the
 * bound item. No other view in the row is made clickable by this class.
 */
package com.caltenor.cutie.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;

import app.recycler.multitype.ItemViewHolder;

public final class CurrencyAddressHolder extends ItemViewHolder<QueryDigitalInfo.Item> implements View.OnClickListener {

    private TextView addressText;
    private ImageView deleteIcon;

    public CurrencyAddressHolder(ViewGroup parent, OnItemClickListener<QueryDigitalInfo.Item> onItemClickCallBackListener) {
        super(parent, R.layout.holder_currency_manager_item);
        addressText = findView(R.id.tvAddress);
        deleteIcon = findView(R.id.ivCancle);
        deleteIcon.setOnClickListener(this);
        listener = onItemClickCallBackListener;
    }

    @Override
    public void updateData(QueryDigitalInfo.Item item) {
        super.updateData(item);
        // The item must be non-null, since a null item fails here with NullPointerException.
        addressText.setText(item.getWalletAddress());
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(getAdapterPosition(), getData());
        }
    }
}

/*
 * Inflates holder_consumption_space as a row with no data. updateData and onItemViewClick only
 * forward the String to ItemViewHolder and set no views.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;

import com.caltenor.cutie.R;

import app.recycler.multitype.ItemViewHolder;

public final class ConsumptionSpaceHolder extends ItemViewHolder<String> {
    public ConsumptionSpaceHolder(ViewGroup parent) {
        super(parent, R.layout.holder_consumption_space);
    }

    @Override
    public void onItemViewClick(String msg) {
        super.onItemViewClick(msg);
    }

    @Override
    public void updateData(String msg) {
        super.updateData(msg);

    }
}

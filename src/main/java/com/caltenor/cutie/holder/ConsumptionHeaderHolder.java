/*
 * Inflates the fixed holder_consumption_header layout. The bound String and clicks are only passed
 * on to the base ItemViewHolder, and no view is filled from data.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;

import com.caltenor.cutie.R;

import app.recycler.multitype.ItemViewHolder;

public final class ConsumptionHeaderHolder extends ItemViewHolder<String> {

    public ConsumptionHeaderHolder(ViewGroup parent) {
        super(parent, R.layout.holder_consumption_header);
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

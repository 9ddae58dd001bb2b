/*
 * Shows the fixed holder_corner_item layout. The bound String and clicks are only forwarded to the
 * base ItemViewHolder, so nothing here depends on the data.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;

import com.caltenor.cutie.R;

import app.recycler.multitype.ItemViewHolder;

public final class CornerItemHolder extends ItemViewHolder<String> {
    public CornerItemHolder(ViewGroup parent) {
        super(parent, R.layout.holder_corner_item);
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

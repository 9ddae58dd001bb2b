/*
 * Item click listener for dynamic list entries whose handler ignores both the position and the
 * item, so clicks have no effect.
 */
package com.caltenor.cutie.ui.activity;

import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;

import app.recycler.multitype.ItemViewHolder;

public final class DynamicItemClickListener implements ItemViewHolder.OnItemClickListener<QueryDynamicInfo.Data.Item> {

    DynamicItemClickListener() {
    }

    @Override
    public void onItemClick(int position, QueryDynamicInfo.Data.Item item) {
    }
}

package com.caltenor.cutie.ui.activity;

import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;

public final class DynamicItemClickListener implements b.a.a.a.c_2.a_2<QueryDynamicInfo.Data.Item> {

    DynamicItemClickListener() {
    }

    /**
     * Clicks are accepted and ignored; neither position nor item is used.
     */
    @Override
    public void a(int position, QueryDynamicInfo.Data.Item item) {
    }
}

/*
 * A click on a post in the user's own list asks the presenter, cast to DynamicDeletePresenter, to
 * delete that post by its mid, passing the clicked position along. A null item or a null mid is
 * ignored, so no request goes out without an id.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DynamicDeletePresenter;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;

import app.recycler.multitype.ItemViewHolder;

public final class PersonalDynamicItemClickListener implements ItemViewHolder.OnItemClickListener<QueryDynamicInfo.Data.Item> {
    final PersonalActivity activity;

    PersonalDynamicItemClickListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, QueryDynamicInfo.Data.Item item) {
        String dynamicId;
        if (item != null) {
            if ((dynamicId = item.getMid()) != null) {
                BasePresenter presenter = activity.getPresenter();

                ((DynamicDeletePresenter) presenter).deleteDynamic(dynamicId, position);
            }
        }
    }
}

package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DynamicDeletePresenter;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;

public final class PersonalDynamicItemClickListener implements b.a.a.a.c_2.a_2<QueryDynamicInfo.Data.Item> {
    final PersonalActivity activity;

    PersonalDynamicItemClickListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, QueryDynamicInfo.Data.Item item) {
        String dynamicId;
        // A null item or a null mid is ignored; otherwise deleteDynamic gets the id and the list
        // position.
        if (item != null) {
            if ((dynamicId = item.getMid()) != null) {
                BasePresenter presenter = activity.getPresenter();

                ((DynamicDeletePresenter) presenter).deleteDynamic(dynamicId, position);
            }
        }
    }
}

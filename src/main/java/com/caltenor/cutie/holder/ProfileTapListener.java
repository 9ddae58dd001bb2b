/*
 * Tap handler for a ranking header item that chooses between the user's own profile and another
 * person's. It compares the ranked entry's uid with the stored login uid and starts the matching
 * activity from the holder's item view context.
 */
package com.caltenor.cutie.holder;

import android.content.Context;
import android.view.View;

import com.caltenor.cutie.ui.activity.OtherPersonalActivity;
import com.caltenor.cutie.ui.activity.PersonalActivity;
import com.pelvalin.http.model.login.response.QueryRankingInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class ProfileTapListener implements View.OnClickListener {
    final CharmHeaderHolder holder;
    final QueryRankingInfo.Data rankingData;
    
    ProfileTapListener(CharmHeaderHolder holder, QueryRankingInfo.Data data) {
        this.holder = holder;
        this.rankingData = data;
    }
    
    @Override
    public final void onClick(View view) {
        // ignoreCase is false, so uids that differ only in letter case count as different users,
        // while a null uid on both sides counts as equal.
        if (StringsKt.equals(this.rankingData.getUid(), PreferUserUtils.getInstance().getLogin().getUid(), false)) {
            PersonalActivity.Companion companion = PersonalActivity.Companion;
            View itemView = this.holder.itemView;
            Context context = itemView.getContext();
            companion.start(context);
        } else {
            OtherPersonalActivity.OtherPersonalActivityLauncher launcher = OtherPersonalActivity.Companion;
            View itemView = this.holder.itemView;
            Context context = itemView.getContext();
            String uid = this.rankingData.getUid();
            // Opening another person's profile needs a uid, so a null one throws
            // NullPointerException here.
            if (uid == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                launcher.start(context, uid);
            }
        }
        
    }
}

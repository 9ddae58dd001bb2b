/*
 * Click handler for a ranking header entry that opens a profile screen. It starts the activity
 * from the context of the holder's item view.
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

/**
 * Opens the logged-in user's own profile when the ranked uid matches, otherwise the other person's
 * profile.
 */
final class ProfileClickListener implements View.OnClickListener {
    final CharmHeaderHolder holder;
    final QueryRankingInfo.Data rankingData;
    
    ProfileClickListener(CharmHeaderHolder holder, QueryRankingInfo.Data data) {
        this.holder = holder;
        this.rankingData = data;
    }
    
    @Override
    public final void onClick(View view) {
        // The uids are compared case-sensitively with Kotlin's null-safe equals. Two null uids
        // therefore also count as a match and open the user's own profile.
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
            // Reaching this branch with a null ranked uid throws NullPointerException through
            // throwNpe before any activity starts. Otherwise the uid goes to the other-profile
            // launcher.
            if (uid == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                launcher.start(context, uid);
            }
        }
        
    }
}

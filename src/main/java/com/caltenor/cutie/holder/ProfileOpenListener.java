/*
 * Opens a profile when a ranking header entry is tapped. If the ranked uid equals the logged-in
 * uid, PersonalActivity opens; otherwise OtherPersonalActivity opens for the ranked uid. Either is
 * started from the holder's item view context.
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

final class ProfileOpenListener implements View.OnClickListener {
    final CharmHeaderHolder holder;
    final QueryRankingInfo.Data rankingData;
    
    ProfileOpenListener(CharmHeaderHolder holder, QueryRankingInfo.Data data) {
        this.holder = holder;
        this.rankingData = data;
    }
    
    @Override
    public final void onClick(View view) {
        // The comparison is case-sensitive and null-safe: if both uids are null they are equal,
        // and the own profile opens.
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
            // A null uid on this path throws NullPointerException, so launcher.start only ever
            // receives a non-null uid.
            if (uid == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            
            launcher.start(context, uid);
        }
        
    }
}

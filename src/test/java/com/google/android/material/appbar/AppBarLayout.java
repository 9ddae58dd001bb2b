package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Test class path only. SmartRefreshLayout's DesignUtil names Material's AppBarLayout; ART verifies
 * lazily and never reaches it without a CoordinatorLayout, but the JVM verifies the whole method, so
 * the name must resolve. No layout here holds one.
 */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public final int getTotalScrollRange() {
        return 0;
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}

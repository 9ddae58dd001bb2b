/*
 * Shows the exchange rules. onCreate only sets the layout, a translucent status bar and the
 * toolbar title, and no presenter is created. The companion's start method opens the screen, and
 * findViewCached keeps looked-up views in a map keyed by id.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ExchangeRuleActivity extends BaseActivity<BasePresenter<?>> {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_rule);

        applyTranslucentStatusBar();
        setToolbar((Toolbar) findViewCached(ViewIds.toolbar));
        setToolbarTitle(this.getResources().getString(R.string.exchange_rule_title), true, true);
    }

    /**
     * Used as ExchangeRuleActivity.companion.start(context).
     */
    public static final ExchangeRuleActivity.Companion companion = new ExchangeRuleActivity.Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        public final void start(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, ExchangeRuleActivity.class));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Caches each view on first lookup. A missing view is stored as null and looked up again on
     * the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    private HashMap viewCache;
}

/*
 * Shows the country-selection screen. onCreate inflates the layout, makes the status bar
 * translucent and installs the toolbar with a fixed title, finding the toolbar through a
 * per-activity view cache.
 */
package com.caltenor.cutie.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.BasePresenter;

import java.util.HashMap;

public final class SelectCountryActivity extends BaseActivity<BasePresenter<?>> {

    /**
     * Maps view ids to views already found; created on the first lookup.
     */
    private HashMap _$_findViewCache;

    public static final Companion Companion = new Companion();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        applyTranslucentStatusBar();
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setToolbar(toolbar);
        setToolbarTitle("选择国家", true, true);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * findViewById runs only on a cache miss. A null result is stored too, but null counts as a
     * miss, so that id is looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

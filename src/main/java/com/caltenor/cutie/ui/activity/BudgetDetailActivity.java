/*
 * Shows a two-page budget detail screen where a pair of radio buttons switches the pager's pages,
 * and keeps the buttons and the pager in step in both directions. onCreate sets the pager's
 * adapter and both listeners, then checks rbFollow, which fires onCheckedChanged and shows page 0.
 * When the page changes, onPageSelected checks the matching button unless it is already checked,
 * so the two listeners do not keep calling each other. Views are looked up through findCachedView,
 * which memoizes findViewById by id, and the Launcher held in Companion starts the screen from any
 * Context.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.custom_wiew.NoScrollViewPager;
import com.caltenor.cutie.component.adapter.TabPagerAdapter;
import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.view.BaseView;
import com.pelvalin.http.utils.PreferUserUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetDetailActivity extends BaseActivity<BasePresenter<BaseView>> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
  public static final BudgetDetailActivity.Launcher Companion = new BudgetDetailActivity.Launcher(null);
  /**
   * Lazily created map from view id to the view found for it. A null result is stored too, but get
   * then returns null, so that id is looked up again on the next call.
   */
  private HashMap _$_findViewCache;

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
    RadioButton btn;
    // Any page other than 0 maps to rbReCommend. The early return leaves a button that already
    // matches untouched, so a page change started by a tab click does not re-check that tab.
    if(position != 0) {
      btn = (RadioButton)this.findCachedView(ViewIds.rbReCommend);
      Intrinsics.checkExpressionValueIsNotNull(btn, "rbReCommend");
      if(btn.isChecked()) {
        return;
      }

      btn = (RadioButton)this.findCachedView(ViewIds.rbReCommend);
      Intrinsics.checkExpressionValueIsNotNull(btn, "rbReCommend");
      btn.setChecked(true);
    } else {
      btn = (RadioButton)this.findCachedView(ViewIds.rbFollow);
      Intrinsics.checkExpressionValueIsNotNull(btn, "rbFollow");
      if(btn.isChecked()) {
        return;
      }

      btn = (RadioButton)this.findCachedView(ViewIds.rbFollow);
      Intrinsics.checkExpressionValueIsNotNull(btn, "rbFollow");
      btn.setChecked(true);
    }

  }

  /**
   * Returns the view for an id and calls findViewById only when the cache has no non-null entry
   * for it.
   */
  public View findCachedView(int viewId) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view;
    if((view = (View)this._$_findViewCache.get(Integer.valueOf(viewId))) == null) {
      view = this.findViewById(viewId);
      this._$_findViewCache.put(Integer.valueOf(viewId), view);
    }

    return view;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkId) {
    // rbReCommend shows page 1 in bold and rbFollow shows page 0 in bold. Other ids change nothing.
    switch(checkId) {
    case R.id.rbReCommend:
      ((NoScrollViewPager)this.findCachedView(ViewIds.viewPager)).setCurrentItem(1);
      ((RadioButton)this.findCachedView(ViewIds.rbFollow)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      ((RadioButton)this.findCachedView(ViewIds.rbReCommend)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      break;
    case R.id.rbFollow:
      ((NoScrollViewPager)this.findCachedView(ViewIds.viewPager)).setCurrentItem(0);
      ((RadioButton)this.findCachedView(ViewIds.rbFollow)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      ((RadioButton)this.findCachedView(ViewIds.rbReCommend)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_budget_detail);
    this.applyTranslucentStatusBar();
    Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.toolbar);
    Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
    this.setToolbar(toolbar);
    String title = this.getResources().getString(R.string.budget_detatail_title);
    Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.st\u2026ng.budget_detatail_title)");
    this.setToolbarTitle(title, true, true);
    ViewPager viewPager = (NoScrollViewPager)this.findCachedView(ViewIds.viewPager);
    Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
    // The adapter is set before the listeners and the initial check, so setCurrentItem in
    // onCheckedChanged has pages to move to.
    viewPager.setAdapter(new TabPagerAdapter(fragmentManager));
    ((NoScrollViewPager)this.findCachedView(ViewIds.viewPager)).setOnPageChangeListener(this);
    ((RadioGroup)this.findCachedView(ViewIds.rgTabLayout)).setOnCheckedChangeListener(this);
    PreferUserUtils instance = PreferUserUtils.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
    // Unless the login's auth status is 3000, the tab row and divider are hidden.
    if(instance.getLogin().getAuthStatus() != 3000) {
      RadioGroup tabLayout = (RadioGroup)this.findCachedView(ViewIds.rgTabLayout);
      Intrinsics.checkExpressionValueIsNotNull(tabLayout, "rgTabLayout");
      tabLayout.setVisibility(View.GONE);
      View line = this.findCachedView(ViewIds.viewLine);
      Intrinsics.checkExpressionValueIsNotNull(line, "viewLine");
      line.setVisibility(View.GONE);
    }

    // Checking rbFollow last triggers onCheckedChanged, which bolds it and shows page 0. This also
    // runs when the tab row is hidden, so page 0 is always the starting page.
    RadioButton followButton = (RadioButton)this.findCachedView(ViewIds.rbFollow);
    Intrinsics.checkExpressionValueIsNotNull(followButton, "rbFollow");
    followButton.setChecked(true);
  }

  /**
   * Static entry point kept in Companion. start opens a new BudgetDetailActivity from the given
   * context and rejects a null context through checkParameterIsNotNull.
   */
  public static final class Launcher {

    public final void start(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      context.startActivity(new Intent(context, BudgetDetailActivity.class));
    }

    private Launcher() {
    }

    /**
     * The marker argument is ignored. This constructor only delegates to the private one so that
     * Companion can be built.
     */
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }
  }
}

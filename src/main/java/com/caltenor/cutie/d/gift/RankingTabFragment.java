/*
 * Hosts two ranking pages in a NoScrollViewPager and keeps them in step with a two-button
 * RadioGroup. Checking rbCharm or rbGold moves the pager to page 0 or 1 and makes that button
 * bold. A page change from the pager checks the matching button, which runs onCheckedChanged in
 * turn. onViewCreated pads the toolbar by the status bar height and installs RankingPagerAdapter
 * with the child fragment manager, so the page fragments belong to this fragment.
 */
package com.caltenor.cutie.d.gift;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseFragment;
import com.caltenor.cutie.custom_wiew.NoScrollViewPager;
import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.ui.adapter.RankingPagerAdapter;
import com.lanravia.utils.StatusBarUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * 排行榜tab
 */

public final class RankingTabFragment extends BaseFragment<BasePresenter<?>> implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {
    private HashMap viewCache;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_tab_ranking, container, false);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout relativeLayout = (RelativeLayout) getCachedView(ViewIds.toolbar);
        if (relativeLayout == null) {
            Intrinsics.throwNpe();
        }
        /*适配statusBar*/
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "this.context!!");
        int statusHeight = StatusBarUtils.INSTANCE.getStatusBarHeight(context);
        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        relativeLayout.setPadding(0, statusHeight, 0, 0);
        NoScrollViewPager viewPager = (NoScrollViewPager) getCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        FragmentManager childManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childManager, "childFragmentManager");
        viewPager.setAdapter(new RankingPagerAdapter(childManager));
        NoScrollViewPager viewPager1 = (NoScrollViewPager) getCachedView(ViewIds.viewPager);
        // setOnPageChangeListener replaces any earlier listener rather than adding one.
        viewPager1.setOnPageChangeListener(this);
        RadioGroup radioGroup = (RadioGroup) getCachedView(ViewIds.rgTabRanking);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 maps to rbCharm and every other page to rbGold. For example, onPageSelected(1)
        // checks rbGold if it is not already checked; that runs onCheckedChanged, which calls
        // setCurrentItem(1) on the page already shown. The isChecked guard skips setChecked when
        // the button is already checked.
        switch (i) {
            case 0:
                RadioButton rbCharm = (RadioButton) getCachedView(ViewIds.rbCharm);
                Intrinsics.checkExpressionValueIsNotNull(rbCharm, "rbCharm");
                if (rbCharm.isChecked()) {
                    return;
                }
                RadioButton rbCharm2 = (RadioButton) getCachedView(ViewIds.rbCharm);
                Intrinsics.checkExpressionValueIsNotNull(rbCharm2, "rbCharm");
                rbCharm2.setChecked(true);
                return;
            default:
                RadioButton rbGold = (RadioButton) getCachedView(ViewIds.rbGold);
                Intrinsics.checkExpressionValueIsNotNull(rbGold, "rbGold");
                if (rbGold.isChecked()) {
                    return;
                }
                RadioButton rbGold2 = (RadioButton) getCachedView(ViewIds.rbGold);
                Intrinsics.checkExpressionValueIsNotNull(rbGold2, "rbGold");
                rbGold2.setChecked(true);
                return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map after super keeps later lookups from returning views of the destroyed
        // hierarchy.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns null while getView() returns null, and caches nothing in that case. An id that is not
     * found is stored as null and searched again on the next call.
     */
    public View getCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(resId);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(resId);
            viewCache.put(resId, cachedView);
        }
        return cachedView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rbCharm and rbGold are handled; any other checked id changes nothing. The checked
        // button's typeface becomes bold and the other one normal.
        switch (checkedId) {
            case R.id.rbCharm:
                ((ViewPager) getCachedView(ViewIds.viewPager)).setCurrentItem(0);
                ((RadioButton) getCachedView(ViewIds.rbCharm)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((RadioButton) getCachedView(ViewIds.rbGold)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.rbGold:
                ((ViewPager) getCachedView(ViewIds.viewPager)).setCurrentItem(1);
                ((RadioButton) getCachedView(ViewIds.rbCharm)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((RadioButton) getCachedView(ViewIds.rbGold)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }


    @Override
    public void clearViewCache() {
        // Only empties the map, which stays allocated for reuse.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}

/*
 * Runs the home tab: a two-page pager under a toolbar padded below the status bar, a radio group
 * kept in step with the pager in both directions, a start-video button and a language toggle. Page
 * 0 pairs with rbFollow and page 1 with rbReCommend, through onPageSelected and onCheckedChanged.
 * The start-video button opens recording only when the stored login is marked as an anchor. The
 * language toggle flips the stored code between "en" and "zh", applies it and restarts
 * MainActivity. Every view lookup goes through findCachedView, whose cache initViews empties when
 * the view is destroyed.
 */
package com.caltenor.cutie.d.gift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseFragment;
import com.caltenor.cutie.custom_wiew.NoScrollViewPager;
import com.caltenor.cutie.fragment.adapter.HomeTabPagerAdapter;
import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.ui.activity.MainActivity;
import com.caltenor.cutie.ui.activity.VideoRecordActivity;
import com.pelvalin.http.utils.PreferUserUtils;
import com.lanravia.utils.AppLanguageUtils;
import com.lanravia.utils.PreferDefaultUtils;
import com.lanravia.utils.StatusBarUtils;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

/**
 * Listens to the pager and the radio group itself; onClick overrides the base class's handler and
 * calls it first, and this fragment is passed as the click listener for the two buttons.
 */
public final class HomeTabFragment extends BaseFragment<BasePresenter<?>> implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Maps a view id to the view found for it; findCachedView fills it lazily and initViews
     * empties it.
     */
    private HashMap viewCache;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_home, container, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findCachedView returns null when there is no root view or the id is not in the layout;
        // that case throws here instead of failing later.
        RelativeLayout toolbar = (RelativeLayout) findCachedView(ViewIds.toolbar);
        if (toolbar == null) {
            throw new NullPointerException();
        }
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        // Only the top edge is padded, by the status bar height, so toolbar content starts below
        // the bar; for a 63 px bar the padding is 63 px on top and 0 elsewhere.
        toolbar.setPadding(0, StatusBarUtils.INSTANCE.getStatusBarHeight(context), 0, 0);

        ViewPager viewPager = (NoScrollViewPager) findCachedView(ViewIds.viewPager);
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager is used because the pages live inside this fragment. Page 1,
        // the rbReCommend page, is the starting page.
        viewPager.setAdapter(new HomeTabPagerAdapter(fragmentManager));
        ((NoScrollViewPager) findCachedView(ViewIds.viewPager)).setOnPageChangeListener(this);
        ((NoScrollViewPager) findCachedView(ViewIds.viewPager)).setCurrentItem(1);
        ((RadioGroup) findCachedView(ViewIds.rgTabHome)).setOnCheckedChangeListener(this);
        ((ImageView) findCachedView(ViewIds.ivStartVideo)).setOnClickListener(this);
        ((TextView) findCachedView(ViewIds.tvChangeLanguage)).setOnClickListener(this);
        // The label names the stored language: "en" shows ENGLISH, and any other stored value
        // shows the Chinese label.
        if (PreferDefaultUtils.getInstance().getLanguages().equals("en")) {
            ((TextView) findCachedView(ViewIds.tvChangeLanguage)).setText("ENGLISH");
        } else {
            ((TextView) findCachedView(ViewIds.tvChangeLanguage)).setText("中文");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a recreated view from being served views that belonged to the
        // destroyed one.
        initViews();
    }

    // Keeps the tab buttons in step with the page that was swiped to
    @Override
    public void onPageSelected(int position) {
        // Only position 0 maps to rbFollow; every other position maps to rbReCommend.
        if (position == 0) {
            RadioButton rbFollow = (RadioButton) findCachedView(ViewIds.rbFollow);
            // Returns early when the matching button is already checked, so it is not checked
            // again.
            if (rbFollow.isChecked()) return;
            ((RadioButton) findCachedView(ViewIds.rbFollow)).setChecked(true);
        } else {
            RadioButton rbReCommend = (RadioButton) findCachedView(ViewIds.rbReCommend);
            if (rbReCommend.isChecked()) return;
            ((RadioButton) findCachedView(ViewIds.rbReCommend)).setChecked(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The cache is created on first use. A null from getView() returns null and stores nothing. A stored
     * null reads back like a miss, so that id is looked up again next time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // Whatever findViewById returns is stored, null included.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Mirror of onPageSelected: rbReCommend shows page 1 and rbFollow shows page 0, and the chosen tab is
        // bold. Any other id changes nothing.
        if (checkedId == R.id.rbReCommend) {
            ((NoScrollViewPager) findCachedView(ViewIds.viewPager)).setCurrentItem(1);
            ((RadioButton) findCachedView(ViewIds.rbFollow)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((RadioButton) findCachedView(ViewIds.rbReCommend)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (checkedId == R.id.rbFollow) {
            ((NoScrollViewPager) findCachedView(ViewIds.viewPager)).setCurrentItem(0);
            ((RadioButton) findCachedView(ViewIds.rbFollow)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((RadioButton) findCachedView(ViewIds.rbReCommend)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ivStartVideo) {
            // Boolean.TRUE.equals treats a null anchor flag like false, so that case shows the
            // toast.
            if (Boolean.TRUE.equals(PreferUserUtils.getInstance().getLogin().isAnchor())) {
                Context context = getContext();
                if (context == null) {
                    throw new NullPointerException();
                }
                VideoRecordActivity.Companion.start(context);
            } else {
                ToastUtil.shortToast(getString(R.string.tab_home_auth_anchor));
            }
        } else if (id == R.id.tvChangeLanguage) {
            String mLanguage;
            // Toggles the stored code: "en" becomes "zh", and any other value, "zh" included,
            // becomes "en".
            if (PreferDefaultUtils.getInstance().getLanguages().equals("en")) {
                PreferDefaultUtils.getInstance().setLanguages("zh");
                mLanguage = "zh";
            } else {
                PreferDefaultUtils.getInstance().setLanguages("en");
                mLanguage = "en";
            }

            // Applies the new code before the restart, so the new MainActivity is built in that
            // language.
            AppLanguageUtils.changeAppLanguage(getContext(), AppLanguageUtils.getSupportLanguage(mLanguage));
            Activity activity = getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            // Finishes the current activity and starts a fresh MainActivity, so every screen is
            // rebuilt with the new language.
            activity.finish();
            startActivity(new Intent(getContext(), MainActivity.class));
            Activity currentActivity = getActivity();
            if (currentActivity == null) {
                throw new NullPointerException();
            }
            // Zero enter and exit animations make the restart look like an in-place refresh.
            currentActivity.overridePendingTransition(0, 0);
        }
    }


    @Override
    public void initViews() {
        // The cache is still null if findCachedView never ran.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}

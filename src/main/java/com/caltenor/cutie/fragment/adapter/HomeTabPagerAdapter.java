package com.caltenor.cutie.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenor.cutie.d.gift.FollowFragment;
import com.caltenor.cutie.d.gift.LiveListFragment;

/**
 * Pages of the home tab: 0 the streams of followed anchors (rbFollow), 1 the recommended streams
 * (rbReCommend).
 */
public final class HomeTabPagerAdapter extends FragmentPagerAdapter {

    public HomeTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FollowFragment() : new LiveListFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}

/*
 * Supplies the three pages of the main screen to a ViewPager, making a new tab fragment for a
 * position when the FragmentPagerAdapter has none stored for it yet.
 */
package com.caltenor.cutie.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenor.cutie.d.gift.HomeTabFragment;
import com.caltenor.cutie.d.gift.MeTabFragment;
import com.caltenor.cutie.d.gift.RankingTabFragment;

/**
 * The three pages of the main screen, in the order of its bottom tabs: home, ranking, me.
 */
public final class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2, and any position past it, falls to the default branch and gets the me tab.
        switch (position) {
            case 0:
                return new HomeTabFragment();
            case 1:
                return new RankingTabFragment();
            default:
                return new MeTabFragment();
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases of the switch above.
        return 3;
    }
}

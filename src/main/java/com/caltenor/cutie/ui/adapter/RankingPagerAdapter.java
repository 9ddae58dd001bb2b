package com.caltenor.cutie.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenor.cutie.d.gift.RankingListFragment;

/**
 * The two rankings: page 0 the charm ranking (rbCharm), page 1 the gold ranking (rbGold).
 */
public final class RankingPagerAdapter extends FragmentPagerAdapter {

    public RankingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return RankingListFragment.newInstance(position == 0);
    }

    @Override
    public int getCount() {
        return 2;
    }
}

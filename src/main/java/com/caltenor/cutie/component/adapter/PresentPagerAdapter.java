package com.caltenor.cutie.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenor.cutie.d.gift.GiftListFragment;

/** The pages of the present sheet: the gifts. */
public final class PresentPagerAdapter extends FragmentPagerAdapter {

    public PresentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new GiftListFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}

package com.caltenor.cutie.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenor.cutie.d.gift.WalletListFragment;

/**
 * The two pages of the budget detail screen: coin records (0) and income records (1).
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return WalletListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}

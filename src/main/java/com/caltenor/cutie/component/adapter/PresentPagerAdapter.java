/*
 * Gives the present sheet its two pages: the gift list at position 0 and the coupon list at 1.
 */
package com.caltenor.cutie.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenor.cutie.d.gift.CouponListFragment;
import com.caltenor.cutie.d.gift.GiftListFragment;

/** The pages of the present sheet: the gifts, then my coupons. */
public final class PresentPagerAdapter extends FragmentPagerAdapter {

    public PresentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the coupon page.
        return position == 0 ? new GiftListFragment() : new CouponListFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}

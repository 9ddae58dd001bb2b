/*
 * Feeds a banner carousel that can be swiped without end. getCount reports a huge page count, and
 * getItem maps each page back onto the banner list by remainder, building a fresh BannerFragment
 * with that banner in its arguments.
 */
package com.caltenor.cutie.adapter.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenor.cutie.d.gift.BannerFragment;
import com.pelvalin.http.model.login.response.BannerInfo;

import java.util.ArrayList;

/**
 * Endless banner carousel: page n shows banner n modulo the banner count, handed to BannerFragment
 * under the key "url".
 */
public final class BannerPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<BannerInfo.Data> banners;

    public BannerPagerAdapter(FragmentManager fm, ArrayList<BannerInfo.Data> banners) {
        super(fm);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        // The remainder wraps the page onto the list: with 3 banners, page 7 gives 7 % 3 = 1, the
        // second banner.
        args.putSerializable("url", banners.get(position % banners.size()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // An empty list reports no pages, so getItem never runs with a zero divisor.
        return banners.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}

package com.caltenor.cutie.custom_wiew;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner carousel: the centred page has full size, the pages beside it shrink towards MIN_SCALE.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

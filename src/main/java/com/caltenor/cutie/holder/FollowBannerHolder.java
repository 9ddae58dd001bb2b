/*
 * Shows a banner carousel. updateData gives the banner list to a BannerPagerAdapter in the
 * ViewPager, builds one indicator dot per banner in dotLayout, and jumps to a large page index.
 * Page indices are mapped to banners by taking the index modulo the banner count, both when the
 * dots are built and in onPageSelected, which the constructor registers as the pager's listener.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.caltenor.cutie.R;
import com.caltenor.cutie.custom_wiew.ScalePageTransformer;
import com.caltenor.cutie.adapter.pager.BannerPagerAdapter;
import com.pelvalin.http.model.login.response.BannerInfo;

import app.recycler.multitype.ItemViewHolder;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class FollowBannerHolder extends ItemViewHolder<ArrayList<BannerInfo.Data>> implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private LinearLayout dotLayout;
    private ArrayList<BannerInfo.Data> banners;
    private FragmentManager fragmentManager;

    /**
     * Dot i in this list is the same view as child i of dotLayout, and refreshPageDots keeps the
     * two in step.
     */
    private final ArrayList<ImageView> dotViews = new ArrayList<>();

    public FollowBannerHolder(ViewGroup parent, FragmentManager fm) {
        super(parent, R.layout.holder_follow_header);
        viewPager = findView(R.id.viewPager);
        dotLayout = findView(R.id.loPageTurningPoint);

        viewPager.setPageTransformer(true, new ScalePageTransformer());
        viewPager.setOnPageChangeListener(this);
        fragmentManager = fm;
    }

    @Override
    public void onItemViewClick(ArrayList<BannerInfo.Data> data) {
        super.onItemViewClick(data);
    }

    @Override
    public void updateData(ArrayList<BannerInfo.Data> data) {
        super.updateData(data);
        // The field is assigned before the null check, so a null list leaves banners null and then
        // throws.
        banners = data;
        if (banners == null) {
            throw new NullPointerException();
        }

        viewPager.setAdapter(new BannerPagerAdapter(fragmentManager, banners));
        viewPager.setPageMargin(itemView.getResources().getDimensionPixelOffset(R.dimen.dimen_30));
        refreshPageDots();
        //从一个很大的中间位置开始
        viewPager.setCurrentItem(1073741823, true);
    }

    public final void refreshPageDots() {
        ImageView dotView;
        //首先清除原有布局中的所有圆点
        dotLayout.removeAllViews();
        dotViews.clear();
        if (banners == null) {
            return;
        }
        // An empty list adds no dots, so the modulo by banners.size() never runs with a zero
        // divisor.
        for (int i = 0; i < banners.size(); i++) {
            dotView = new ImageView(itemView.getContext());

            //布局参数设置
            dotView.setPadding(5, 0, 5, 0);
            //设置图片资源，注意要根据索引与对应的圆点图片的索引一致
            dotView.setImageResource((viewPager.getCurrentItem() % banners.size() == i) ? R.drawable.banner_select_point : R.drawable.banner_unselect_point);
            dotViews.add(dotView); //将圆点图片添加进数组
            dotLayout.addView(dotView); //将圆点图片添加进布局
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        //首先换掉所有的未选中页面的圆点的图片
        for (int i : CollectionsKt.getIndices(dotViews)) {
            dotViews.get(position % dotViews.size()).setImageResource(R.drawable.banner_select_point);
            if (position % dotViews.size() == i) {
                continue;
            } else {
                dotViews.get(i).setImageResource(R.drawable.banner_unselect_point);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

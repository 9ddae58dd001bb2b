/*
 * Collapsible LinearLayout: onFinishInflate finds a toggle view, a content ViewGroup and an arrow
 * image among its children, and clicking the toggle flips the content between VISIBLE and GONE
 * while rotating the arrow. setData fills the content group with RowView rows of up to three
 * cells, bound through the caller's CellBinder.
 */
package com.lanravia.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltenor.cutie.R;

import java.util.ArrayList;

/**
 * 收缩展开的控件
 */
public class ExpendView<T, K> extends LinearLayout implements View.OnClickListener {

    /**
     * These are only compared against zero in onFinishInflate; their values are not used as view
     * ids, which come from IdRes instead.
     */
    private int taggerId, contentId;
    private View toggleView;
    private ViewGroup contentGroup;
    private T data;
    /**
     * Package-private so ArrowRotateListener can rotate it on each animation frame.
     */
    ImageView arrowView;

    public ExpendView(Context context) {
        this(context, null);
    }

    public ExpendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public ExpendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    /**
     * Returns before touching anything when t is null. Otherwise it stores t, lets listener
     * configure this view, then appends rows to contentGroup without clearing earlier ones.
     */
    public void setData(T t, ArrayList<K> data, OnBindListener listener, RowView.CellBinder<K> binder) {
        if (t == null) {
            return;
        }
        this.data = t;
        if (listener != null) {
            listener.onBind(this);
        }
        if (data != null && data.size() > 0) {
            // one row per three cells
            final int s = (int)Math.ceil(data.size() / (float) 3);
            for (int i = 0; i < s; i++) {
                RowView rowView = new RowView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowView.setBackgroundColor(getResources().getColor(ColorRes.color_f5f5f5));
                rowView.setLayoutParams(params);
                rowView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dimen_16), getResources().getDimensionPixelOffset(R.dimen
                    .dimen_5), getResources().getDimensionPixelOffset(R.dimen.dimen_16), 0);
                rowView.setCellLayoutId(R.layout.cell_item);
                // Row i covers items [3i, 3i+3), clamped to the list size: with 7 items, row 2
                // gets subList(6, 7), a single cell.
                final int v = i * 3, k = (i + 1) * 3;
                rowView.setCells(data.subList(v, k > data.size() ? data.size() : k), binder);
                // Needs contentGroup, which onFinishInflate sets only when the contentId attribute
                // is zero or more.
                contentGroup.addView(rowView);
            }
        }
    }


    /**
     * Below Honeycomb the arrow is left unrotated. Otherwise a 300 ms decelerating animation
     * drives ArrowRotateListener, which sets arrowView's rotation each frame.
     */
    private void animateRotation(float from, float to) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(300);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ArrowRotateListener(this));
            valueAnimator.start();
        }
    }

    public interface OnBindListener {
        void onBind(View v);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.ExpendView);
        if (ta != null) {
            // Missing attributes default to -1, which makes onFinishInflate skip the matching
            // lookup.
            taggerId = ta.getInt(StyleableRes.ExpendView_taggerId, -1);
            contentId = ta.getInt(StyleableRes.ExpendView_contentId, -1);
            ta.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == toggleView.getId()) {
            // The visibility of contentGroup is the only state. A visible group collapses with the
            // arrow turning from 90 to 0; otherwise it expands and the arrow turns from 0 to 90.
            if (contentGroup.getVisibility() == VISIBLE) {
                contentGroup.setVisibility(GONE);
                animateRotation(90, 0);
            } else {
                contentGroup.setVisibility(VISIBLE);
                animateRotation(0, 90);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructors have read the attributes, so taggerId and contentId are
        // already set here.
        if (taggerId >= 0) {
            toggleView = findViewById(IdRes.taggleId);
            if (toggleView == null) {
                throw new NullPointerException("taggle not null");
            }
            toggleView.setOnClickListener(this);
        }
        if (contentId >= 0) {
            contentGroup = (ViewGroup) findViewById(IdRes.cellsId);
            if (contentGroup == null) {
                throw new NullPointerException("content id not null");
            }
        }
        // The arrow is looked up unconditionally, so inflation throws NullPointerException if the
        // layout lacks an ivArrow child.
        arrowView = (ImageView) findViewById(IdRes.ivArrow);
        if (arrowView == null) {
            throw new NullPointerException("content id not null");
        }
    }
}

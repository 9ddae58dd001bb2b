/*
 * Copies styleable arrays and attribute indexes from the app's generated R class into this
 * package; each index points into the array named by its prefix.
 */
package com.lanravia.view;

/**
 * Styleable attributes read by ExpendView and RowView.
 */
public final class StyleableRes {
    public static final int[] ExpendView = com.caltenor.cutie.R.styleable.ExpendView;
    public static final int ExpendView_taggerId = com.caltenor.cutie.R.styleable.ExpendView_taggerId;
    public static final int ExpendView_contentId = com.caltenor.cutie.R.styleable.ExpendView_contentId;
    public static final int[] RowView = com.caltenor.cutie.R.styleable.RowView;
    public static final int RowView_cellLayout = com.caltenor.cutie.R.styleable.RowView_cellLayout;
}

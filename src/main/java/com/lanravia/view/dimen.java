package com.lanravia.view;

/**
 * Dimension ids used by ExpendView and RowView.
 */
public final class dimen {
    public static final int dimen_16 = com.caltenor.cutie.R.dimen.dimen_16;
    public static final int dimen_5 = com.caltenor.cutie.R.dimen.dimen_5;
}

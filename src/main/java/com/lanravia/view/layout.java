package com.lanravia.view;

/**
 * Layout ids used by ExpendView.
 */
public final class layout {
    public static final int cell_item = com.caltenor.cutie.R.layout.cell_item;
}

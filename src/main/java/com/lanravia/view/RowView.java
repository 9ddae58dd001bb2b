/*
 * A horizontal LinearLayout that inflates one cell layout per item, gives each an equal weight and
 * binds it through CellBinder. It pads short rows with invisible cells so every row has at least
 * three equal slots.
 */
package com.lanravia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.caltenor.cutie.R;

import java.util.List;

/**
 * 代表一行item view，一行三个
 */
public class RowView<T> extends LinearLayout {
    private List<T> cells;
    private int cellLayoutId;

    public RowView(Context context) {
        this(context, null);
    }

    public RowView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.RowView);
        if (ta != null) {
            // Without the cellLayout attribute this stays -1; ExpendView instead sets it through
            // setCellLayoutId before calling setCells.
            cellLayoutId = ta.getResourceId(StyleableRes.RowView_cellLayout, -1);
            ta.recycle();
        }
    }

    /**
     * A null list adds nothing. Each cell gets width 0 and weight 1 so the slots split the row
     * width equally, with a dimen_5 right margin.
     */
    public void setCells(List<T> cells, CellBinder<T> binder) {
        if (cells != null) {
            this.cells = cells;
            for (T cell : cells) {
                View v = View.inflate(getContext(), cellLayoutId, null);
                LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_5);
                v.setLayoutParams(params);
                if (binder != null) {
                    binder.bind(v, cell);
                }
                addView(v);
            }
            // pad the row with invisible cells up to three
            final int len = 3 - cells.size();
            for (int i = 0; i < len; i++) {
                View v = View.inflate(getContext(), cellLayoutId, null);
                v.setVisibility(INVISIBLE);
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_5);
                v.setLayoutParams(params);
                addView(v);
            }
        }

    }

    /**
     * Must be called before setCells, since inflation reads this id for every cell.
     */
    public void setCellLayoutId(int cellLayoutId) {
        this.cellLayoutId = cellLayoutId;
    }

    public interface CellBinder<T> {
        void bind(View v, T data);
    }
}

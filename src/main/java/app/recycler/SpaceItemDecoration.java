/*
 * Gives every item the same fixed offsets on all four sides, taken from the constructor, whatever
 * its position. In a vertical list, two neighbouring items are spaced by the upper item's bottom
 * plus the lower item's top.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView空白分隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int left;
    private int top;
    private int right;
    private int bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}

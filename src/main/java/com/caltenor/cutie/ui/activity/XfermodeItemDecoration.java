/*
 * Blends a shaded band over the top 200 pixels of a RecyclerView's items. onDraw opens an
 * offscreen layer before the items are drawn and stores its id in the owner. onDrawOver then
 * paints a rectangle with the owner's shader and the given transfer mode, and restores that layer.
 * The two calls share the owner's paint and layer id, so onDraw must run before onDrawOver in each
 * frame.
 */
package com.caltenor.cutie.ui.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class XfermodeItemDecoration extends RecyclerView.ItemDecoration {
    final BaseActivity<?> owner;
    final PorterDuffXfermode xfermode;

    XfermodeItemDecoration(BaseActivity<?> owner, PorterDuffXfermode porterDuffXfermode) {
        this.owner = owner;
        this.xfermode = porterDuffXfermode;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Draw the items into an offscreen layer (31 = all save flags) so onDrawOver can blend into it.
        int saveLayer = c.saveLayer(0.0f, 0.0f, (float) parent.getWidth(), (float) parent.getHeight(), BaseActivity.getPaint(owner), 31);

        BaseActivity.setLayerId(owner, saveLayer);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        Paint paint = BaseActivity.getPaint(owner);
        // The transfer mode is set only for this rectangle and cleared just after it, so later
        // uses of the shared paint draw normally.
        paint.setXfermode(this.xfermode);
        paint = BaseActivity.getPaint(this.owner);
        paint.setShader(BaseActivity.getShader(this.owner));
        c.drawRect(0.0f, 0.0f, (float) parent.getRight(), 200.0f, BaseActivity.getPaint(this.owner));
        Paint paint2 = BaseActivity.getPaint(this.owner);
        paint2.setXfermode(null);
        // Restoring to the saved count composites the layer, now holding the blended band, back
        // onto the canvas.
        c.restoreToCount(BaseActivity.getLayerId(this.owner));
        ViewGroup container = this.owner.getContainer();
        // Invalidating the owner's container requests another draw pass.
        container.invalidate();
    }
}

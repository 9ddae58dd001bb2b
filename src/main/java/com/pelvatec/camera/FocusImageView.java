/*
 * An ImageView used as a focus marker at a touch point. focusAt or showAt moves it with
 * RelativeLayout margins so that it is centred on the point, shows the focusing image, plays the
 * show animation and schedules a hide after 3.5 s. showSucceeded and showFailed swap in their
 * images, clear every pending task on the shared Handler and schedule a hide after 1 s. The three
 * image IDs come from XML attributes or setters.
 */
package com.pelvatec.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvatec.camera.common.screen.ScreenInfo;

/**
 * 手动对焦的图像
 */

@SuppressLint("AppCompatCustomView")
public class FocusImageView extends ImageView {
    /**
     * Each is -1 until a styled attribute or setter supplies an ID.
     */
    private int focusImg;
    private int focusSucceedImg;
    private int focusFailImg;

    private Animation showAnim;
    private Handler handler;

    public FocusImageView(Context context) {
        super(context);
        focusImg = -1;
        focusSucceedImg = -1;
        focusFailImg = -1;
        showAnim = AnimationUtils.loadAnimation(getContext(), AnimationResources.focusview_show);
        setVisibility(GONE);
        handler = new Handler();
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusImg = -1;
        focusSucceedImg = -1;
        focusFailImg = -1;
        showAnim = AnimationUtils.loadAnimation(getContext(), AnimationResources.focusview_show);
        this.handler = new Handler();
        // An attribute missing from the XML leaves its ID at -1; the TypedArray is recycled once
        // all three IDs are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.FocusImageView);
        this.focusImg = typedArray.getResourceId(StyleableResources.FocusImageView_focus_focusing_id, -1);
        this.focusSucceedImg = typedArray.getResourceId(StyleableResources.FocusImageView_focus_success_id, -1);
        this.focusFailImg = typedArray.getResourceId(StyleableResources.FocusImageView_focus_fail_id, -1);
        typedArray.recycle();
    }

    public void showFailed() {
        this.setImageResource(this.focusFailImg);
        // Passing null removes every pending task on this handler, including the 3.5 s hide from
        // showAt, so only the 1 s hide below remains.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new FocusFailHideTask(this), 1000L);
    }

    public void focusAt(int x, int y) {
        // Screen metrics are read, but the point keeps the raw touch coordinates
        ScreenInfo.getScreenHeight();
        ScreenInfo.getScreenWidth();
        ScreenInfo.getScreenHeight();
        ScreenInfo.getScreenWidth();
        ScreenInfo.getScreenHeight();
        Point point = new Point(x, y);
        this.showAt(point);
    }

    public void showAt(Point point) {
        // The cast needs the parent to supply RelativeLayout.LayoutParams; other layout params
        // throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        // Centring example: a touch at (300, 500) on an 80 by 80 view gives topMargin 460 and
        // leftMargin 260. Before the first layout, width and height are 0, so the top-left corner
        // lands on the point.
        params.topMargin = point.y - getHeight() /2;
        params.leftMargin = point.x - getWidth() /2;
        this.setLayoutParams(params);
        this.setVisibility(VISIBLE);
        this.setImageResource(this.focusImg);
        this.startAnimation(this.showAnim);
        // This hide runs unless showSucceeded or showFailed clears the handler first.
        this.handler.postDelayed(new FocusShowHideTask(this), 3500L);
    }

    public void showSucceeded() {
        this.setImageResource(this.focusSucceedImg);
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new FocusSuccessHideTask(this), 1000L);
    }

    public void setFocusImg(int focusImg) {
        this.focusImg = focusImg;
    }

    public void setFocusSucceedImg(int focusSucceedImg) {
        this.focusSucceedImg = focusSucceedImg;
    }
}

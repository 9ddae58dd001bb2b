package com.caltenor.cutie.d.gift;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.caltenor.cutie.ViewIds;

/**
 * Starts the second move of the gesture hint once the first animation has ended.
 */
public final class GestureAnimationListener implements Animation.AnimationListener {
    
    final FrequencyFragment container;
    
    GestureAnimationListener(FrequencyFragment container) {
        this.container = container;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        // No action needed
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        // Each read of ivGesture goes through getCachedView and is cast to ImageView. The offsets
        // give the second move from the view's current position: x at 100 with width 80 runs
        // 220→450; y at 500 with height 60 runs 440→100, over 800 ms.
        ImageView ivGesture = (ImageView) container.getCachedView(ViewIds.ivGesture);
        float startX = ivGesture.getX() + 200;
        ImageView ivGesture1 = (ImageView) container.getCachedView(ViewIds.ivGesture);
        float fromXDelta = startX - ivGesture1.getWidth();
        ImageView ivGesture2 = (ImageView) container.getCachedView(ViewIds.ivGesture);
        float toXDelta = ivGesture2.getX() + 350;
        ImageView ivGesture3 = (ImageView) container.getCachedView(ViewIds.ivGesture);
        float gestureY = ivGesture3.getY();
        ImageView ivGesture4 = (ImageView) container.getCachedView(ViewIds.ivGesture);
        float fromYDelta = gestureY - ivGesture4.getHeight();
        ImageView ivGesture5 = (ImageView) container.getCachedView(ViewIds.ivGesture);
        float toYDelta = ivGesture5.getY() - 400;
        // The second move carries a GestureHideListener built from this listener.
        container.animateGesture(
            fromXDelta, toXDelta,
            fromYDelta, toYDelta,
            800L,
            new GestureHideListener(this)
        );
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
        // No action needed
    }
}

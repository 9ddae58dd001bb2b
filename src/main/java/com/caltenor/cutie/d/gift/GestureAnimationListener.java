package com.caltenor.cutie.d.gift;

import android.view.animation.Animation;

import com.caltenor.cutie.ViewIds;

/**
 * Starts the second move of the gesture hint once the first animation has ended.
 */
public final class GestureAnimationListener implements Animation.AnimationListener {
    
    final FrequencyFragment fragment;
    
    GestureAnimationListener(FrequencyFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        // No action needed
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        // The offsets give the second move from the gesture image's current position.
        float startX = fragment.getCachedView(ViewIds.ivGesture).getX() + 200;
        float fromXDelta = startX - fragment.getCachedView(ViewIds.ivGesture).getWidth();
        float toXDelta = fragment.getCachedView(ViewIds.ivGesture).getX() + 350;
        float gestureY = fragment.getCachedView(ViewIds.ivGesture).getY();
        float fromYDelta = gestureY - fragment.getCachedView(ViewIds.ivGesture).getHeight();
        float toYDelta = fragment.getCachedView(ViewIds.ivGesture).getY() - 400;
        // The second move carries a GestureHideListener built from this listener.
        fragment.animateGesture(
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

/*
 * Each animation frame, reads the animator's current float value and applies it as the rotation of
 * the owning ExpendView's arrow image.
 */
package com.lanravia.view;

import android.animation.ValueAnimator;

class ArrowRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final ExpendView view;

    ArrowRotateListener(ExpendView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        view.arrowView.setRotation(value);
    }
}

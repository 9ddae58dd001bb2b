package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Scales one of BallPulseFooter's three balls while its animator runs and redraws the view.
 */
class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BallPulseFooter footer;
    final int index;
    final View view;

    ScaleUpdateListener(BallPulseFooter footer, int index, View view) {
        this.footer = footer;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        footer.scaleFactors[index] = (float) animation.getAnimatedValue();
        view.postInvalidate();
    }
}

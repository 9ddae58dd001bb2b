/*
 * Animation listener that hides the owner fragment's ivGesture image once the animation ends; it
 * ignores the start and repeat events.
 */
package com.caltenor.cutie.d.gift;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.caltenor.cutie.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class GestureHideListener implements Animation.AnimationListener {
    final GestureAnimationListener owner;

    GestureHideListener(GestureAnimationListener listener) {
        this.owner = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ImageView ivGesture = (ImageView) owner.fragment.getCachedView(ViewIds.ivGesture);
        Intrinsics.checkExpressionValueIsNotNull(ivGesture, "ivGesture");
        // GONE takes the image out of the layout as well as hiding it.
        ivGesture.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

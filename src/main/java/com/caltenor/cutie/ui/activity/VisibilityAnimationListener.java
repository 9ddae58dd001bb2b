/*
 * Makes the activity's animation layout visible when an animation starts and removes it when the
 * animation ends. A repeat changes nothing. The layout must exist, or either callback throws.
 */
package com.caltenor.cutie.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public final class VisibilityAnimationListener implements Animation.AnimationListener {

  final BaseActivity<?> activity;

  VisibilityAnimationListener(BaseActivity<?> activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    FrameLayout layout = activity.getAnimLayout();
    if (layout == null) {
      throw new NullPointerException();
    }
    layout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    FrameLayout layout = activity.getAnimLayout();
    if (layout == null) {
      throw new NullPointerException();
    }
    // GONE rather than INVISIBLE, so the layout takes up no space once the animation is over.
    layout.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}

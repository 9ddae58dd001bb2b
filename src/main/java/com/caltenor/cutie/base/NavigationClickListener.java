/*
 * Handles toolbar navigation clicks for a BaseActivity: it passes the view to the activity's
 * toolbar listener when one is set, and otherwise finishes the activity.
 */
package com.caltenor.cutie.base;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

  final BaseActivity owner;

  NavigationClickListener(BaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    if (BaseActivity.getToolbarListener(owner) != null) {
      BaseActivity.ToolbarClickListener toolbarListener = BaseActivity.getToolbarListener(owner);
      toolbarListener.onNavigationClick(it);
    } else {
      owner.finish();
    }
  }
}

/*
 * Supplies SmartRefreshLayout's default footer: the shared INSTANCE, registered in MyApp, builds a
 * new BallPulseFooter from the given context on each call and ignores the layout argument.
 */
package com.caltenor.cutie;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import org.jetbrains.annotations.NotNull;

final class DefaultFooterCreator implements DefaultRefreshFooterCreator {

  public static final DefaultFooterCreator INSTANCE = new DefaultFooterCreator();

  @Override
  @NotNull
  public final BallPulseFooter createRefreshFooter(@NotNull Context context, @NotNull RefreshLayout layout) {
    return new BallPulseFooter(context);
  }
}

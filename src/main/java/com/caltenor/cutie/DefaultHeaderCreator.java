/*
 * Supplies SmartRefreshLayout's default header through the shared INSTANCE registered in MyApp;
 * each call first sets the layout's primary colours from the color_ffffff resource, then returns a
 * new ClassicsHeader for the context.
 */
package com.caltenor.cutie;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import org.jetbrains.annotations.NotNull;

final class DefaultHeaderCreator implements DefaultRefreshHeaderCreator {

  public static final DefaultHeaderCreator INSTANCE = new DefaultHeaderCreator();

  @Override
  @NotNull
  public final ClassicsHeader createRefreshHeader(@NotNull Context context, @NotNull RefreshLayout layout) {
    layout.setPrimaryColorsId(R.color.color_ffffff);
    return new ClassicsHeader(context);
  }
}

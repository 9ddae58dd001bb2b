package com.caltenor.cutie;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.c.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless instance that builds a new footer per layout and leaves the layout unchanged.
 */
final class DefaultFooterCreator implements com.scwang.smartrefresh.layout.a.a_2 {

  public static final DefaultFooterCreator INSTANCE = new DefaultFooterCreator();

  @Override
  @NotNull
  public final d_2 a(@NotNull Context context, @NotNull i_2 layout) {
    return new d_2(context);
  }
}

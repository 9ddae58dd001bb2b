package com.caltenor.cutie;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.d.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless instance. Each new header first applies R.color.color_ffffff to the layout.
 */
final class DefaultHeaderCreator implements com.scwang.smartrefresh.layout.a.b_2 {

  public static final DefaultHeaderCreator INSTANCE = new DefaultHeaderCreator();

  @Override
  @NotNull
  public final d_2 a(@NotNull Context context, @NotNull i_2 layout) {
    layout.a(R.color.color_ffffff);
    return new d_2(context);
  }
}

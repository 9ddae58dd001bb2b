package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.ExchangePresenter;

import kotlin.jvm.internal.Intrinsics;

final class ExchangeRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
  ExchangeRefreshListener(ExchangeActivity activity) {
    this.activity = activity;
  }

  final ExchangeActivity activity;

  /**
   * Pull-to-refresh reloads through the activity's presenter. Throws NullPointerException if no
   * presenter has been set yet.
   */
  @Override
  public final void a(com.scwang.smartrefresh.layout.a.i_2 it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    ExchangePresenter presenter = (ExchangePresenter) activity.getPresenter();
    if (presenter == null) {
      Intrinsics.throwNpe();
    }
    presenter.refresh();
  }
}

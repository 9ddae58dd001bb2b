/*
 * Turns a pull-to-refresh gesture on the exchange screen into a presenter refresh.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.ExchangePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

final class ExchangeRefreshListener implements OnRefreshListener {
  ExchangeRefreshListener(ExchangeActivity activity) {
    this.activity = activity;
  }

  final ExchangeActivity activity;

  @Override
  public final void onRefresh(RefreshLayout it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The presenter must be attached before the first pull; if it is null, a NullPointerException
    // is thrown instead of refreshing.
    ExchangePresenter presenter = activity.getPresenter();
    if (presenter == null) {
      Intrinsics.throwNpe();
    }
    presenter.refresh();
  }
}

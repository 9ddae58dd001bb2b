package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DigitalPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * On each refresh, the wallet list is queried again through the activity's presenter.
 */
final class CurrencyRefreshListener implements OnRefreshListener {
  final CurrencyManagerActivity this$0;

  CurrencyRefreshListener(CurrencyManagerActivity $outer) {
    this.this$0 = $outer;
  }

  @Override
  public final void onRefresh(RefreshLayout it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    BasePresenter presenter = this.this$0.getPresenter();
    if(presenter == null) {
      Intrinsics.throwNpe();
    }

    ((DigitalPresenter)presenter).queryDigital();
  }
}

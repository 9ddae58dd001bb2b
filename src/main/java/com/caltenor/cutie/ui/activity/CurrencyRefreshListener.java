/*
 * Reloads the digital currency list on pull-to-refresh by asking the CurrencyManagerActivity's
 * presenter to query again. The presenter must already exist and be a DigitalPresenter: a null
 * presenter throws a NullPointerException, and any other type fails the cast.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DigitalPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

final class CurrencyRefreshListener implements OnRefreshListener {
  final CurrencyManagerActivity activity;

  CurrencyRefreshListener(CurrencyManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(RefreshLayout it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    BasePresenter presenter = this.activity.getPresenter();
    if(presenter == null) {
      Intrinsics.throwNpe();
    }

    ((DigitalPresenter)presenter).queryDigital();
  }
}

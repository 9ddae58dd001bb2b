package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DigitalPresenter;

/**
 * On each refresh, the wallet list is queried again through the activity's presenter.
 */
final class CurrencyRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
  final CurrencyManagerActivity this$0;

  CurrencyRefreshListener(CurrencyManagerActivity $outer) {
    this.this$0 = $outer;
  }

  @Override
  public final void a(com.scwang.smartrefresh.layout.a.i_2 it) {
    d.c.b.d_2.b(it, "it");
    BasePresenter presenter = this.this$0.getPresenter();
    if(presenter == null) {
      d.c.b.d_2.a();
    }

    ((DigitalPresenter)presenter).queryDigital();
  }
}

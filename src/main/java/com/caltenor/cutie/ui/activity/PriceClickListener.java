/*
 * Starts a payment for one price when its item is clicked, reaching the exchange presenter through
 * the owning PriceItemBinder's activity.
 */
package com.caltenor.cutie.ui.activity;

import android.view.View;

import com.caltenor.cutie.presenter.ExchangePresenter;
import com.pelvalin.http.model.wallet.response.QueryBasicsPricesInfo;

import kotlin.jvm.internal.Intrinsics;

final class PriceClickListener implements View.OnClickListener {
  PriceClickListener(PriceItemBinder owner, QueryBasicsPricesInfo.Data.Country.Mode.Price price) {
    this.owner = owner;
    this.price = price;
  }

  final PriceItemBinder owner;

  final QueryBasicsPricesInfo.Data.Country.Mode.Price price;

  @Override
  public final void onClick(View it) {
    String id = this.price.getPid();
    // A price without a pid is ignored. With a pid, a null presenter throws NullPointerException
    // before pay is called.
    if (id != null) {
      ExchangePresenter presenter = this.owner.activity.getPresenter();
      if (presenter == null) {
        Intrinsics.throwNpe();
      }
      presenter.pay(id, this.price.getPrice());
    }

  }

}

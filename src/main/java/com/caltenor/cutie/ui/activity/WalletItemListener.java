package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.d.dialog.ItemActionDialog;
import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DigitalPresenter;
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delete action for a wallet chosen in the item dialog opened by CurrencyItemClickListener.
 */
public final class WalletItemListener implements ItemActionDialog.ItemActionListener {
  final CurrencyItemClickListener this$0;

  WalletItemListener(CurrencyItemClickListener $outer) {
    this.this$0 = $outer;
  }

  @Override
  public void onWalletSelected(QueryDigitalInfo.Item item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // this$0.this$0 reaches the CurrencyManagerActivity, whose presenter handles the delete.
    BasePresenter presenter = this.this$0.this$0.getPresenter();
    if(presenter == null) {
      Intrinsics.throwNpe();
    }

    // The presenter must be a DigitalPresenter or this cast throws ClassCastException.
    DigitalPresenter $this$with = (DigitalPresenter)presenter;
    String walletAddress = item.getWalletAddress();
    if(walletAddress == null) {
      Intrinsics.throwNpe();
    }

    // The wallet is deleted by its address.
    $this$with.deleteDigital(walletAddress);
  }
}

/*
 * Carries out the wallet action chosen in an ItemActionDialog by asking the currency screen's
 * DigitalPresenter to delete the selected item's wallet address. It reaches the activity through
 * the CurrencyItemClickListener that created it, so one activity serves both listeners.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.d.dialog.ItemActionDialog;
import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.DigitalPresenter;
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;

import kotlin.jvm.internal.Intrinsics;

public final class WalletItemListener implements ItemActionDialog.ItemActionListener {
  final CurrencyItemClickListener owner;

  WalletItemListener(CurrencyItemClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onWalletSelected(QueryDigitalInfo.Item item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // owner.activity reaches the CurrencyManagerActivity, whose presenter handles the delete.
    BasePresenter presenter = this.owner.activity.getPresenter();
    if(presenter == null) {
      Intrinsics.throwNpe();
    }

    DigitalPresenter digitalPresenter = (DigitalPresenter)presenter;
    // A missing wallet address throws here, before any delete request is sent, just as a null
    // presenter does above.
    String walletAddress = item.getWalletAddress();
    if(walletAddress == null) {
      Intrinsics.throwNpe();
    }

    digitalPresenter.deleteDigital(walletAddress);
  }
}

/*
 * Handles a tap on a digital currency list item. It records the tapped position on
 * CurrencyManagerActivity, then opens an ItemActionDialog for that item. The dialog's action
 * callback, WalletItemListener, reaches the activity again through this listener. A null item
 * throws before the dialog is filled.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.d.dialog.ItemActionDialog;
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;

import app.recycler.multitype.ItemViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyItemClickListener implements ItemViewHolder.OnItemClickListener<QueryDigitalInfo.Item> {
  final CurrencyManagerActivity activity;

  CurrencyItemClickListener(CurrencyManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position, QueryDigitalInfo.Item item) {
    this.activity.setSelectedPosition(position);
    ItemActionDialog dialog = new ItemActionDialog(this.activity);
    if(item == null) {
      Intrinsics.throwNpe();
    }

    dialog.setItem(item);
    dialog.setItemActionListener(new WalletItemListener(this));
    dialog.show();
  }
}

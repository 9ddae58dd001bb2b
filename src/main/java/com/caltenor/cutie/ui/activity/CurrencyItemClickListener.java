package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.d.dialog.ItemActionDialog;
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;

/**
 * Each click on a wallet row opens a new ItemActionDialog for that item.
 */
public final class CurrencyItemClickListener implements b.a.a.a.c_2.a_2<QueryDigitalInfo.Item> {
  final CurrencyManagerActivity this$0;

  CurrencyItemClickListener(CurrencyManagerActivity $outer) {
    this.this$0 = $outer;
  }

  @Override
  public void a(int position, QueryDigitalInfo.Item item) {
    // Stores the clicked position on the activity before the dialog is shown.
    this.this$0.setSelectedPosition(position);
    ItemActionDialog dialog = new ItemActionDialog(this.this$0, 0, 2, null);
    if(item == null) {
      d.c.b.d_2.a();
    }

    dialog.setItem(item);
    dialog.setItemActionListener(new WalletItemListener(this));
    dialog.show();
  }
}

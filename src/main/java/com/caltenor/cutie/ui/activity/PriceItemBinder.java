/*
 * Fills one exchange price row by putting the coin amount and the price into the row's two text
 * views. It then attaches a click listener that carries this binder and the row's own price item.
 */
package com.caltenor.cutie.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryBasicsPricesInfo;
import com.lanravia.view.RowView;

public final class PriceItemBinder implements RowView.CellBinder<QueryBasicsPricesInfo.Data.Country.Mode.Price> {
    final ExchangeActivity activity;

    PriceItemBinder(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(View view, final QueryBasicsPricesInfo.Data.Country.Mode.Price data) {
        TextView coins = (TextView) view.findViewById(R.id.tvCoins);
        TextView money = (TextView) view.findViewById(R.id.tvMoney);
        coins.setText(String.valueOf(data.getCoins()));
        money.setText(String.valueOf(data.getPrice()));
        // A new listener replaces any earlier one when a reused row view is bound again.
        view.setOnClickListener(new PriceClickListener(this, data));
    }
}

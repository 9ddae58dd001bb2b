/*
 * Keeps the withdrawal screen's submit button and payout label in step with the amount typed into
 * a text field. On each edit, empty text gives the button a grey background and disables it.
 * Non-empty text gives the button the gradient background. When the activity also holds income
 * data with a scale, the typed amount is multiplied by that scale, the product is shown after a
 * fixed label string, and the button is enabled. Income data is read through getIncomeData at each
 * edit, so the label can only update once the activity has it.
 */
package com.caltenor.cutie.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.pelvalin.http.model.wallet.response.QueryUserIncomeInfo;

public final class AmountTextWatcher implements TextWatcher {
    final CashWithDrawalActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    AmountTextWatcher(CashWithDrawalActivity cashWithDrawalActivity) {
        this.activity = cashWithDrawalActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null", which is not empty, so only a
        // present but empty edit reaches the disabling branch below.
        if (!TextUtils.isEmpty(String.valueOf(editable))) {
            Button button = (Button) this.activity.findViewCached(ViewIds.btnSubmit);
            button.setBackground(this.activity.getResources().getDrawable(R.drawable.shape_gradient_btn_bg));
            if (this.activity.getIncomeData() != null) {
                QueryUserIncomeInfo.Data incomeInfo = this.activity.getIncomeData();
                // Without a scale, only the background changes here and the button keeps whatever
                // enabled state it had.
                if (!TextUtils.isEmpty(incomeInfo.getScale())) {
                    // Text that is not a number leaves the label and the button unchanged.
                    // Example: input 100 with scale 0.5 appends 50.0 to the label.
                    double parseDouble;
                    try {
                        parseDouble = Double.parseDouble(String.valueOf(editable));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    TextView textView = (TextView) this.activity.findViewCached(ViewIds.tvGetMoney);
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.activity.getResources().getString(R.string.cash_with_drawal_account_amont));
                    QueryUserIncomeInfo.Data incomeInfo2 = this.activity.getIncomeData();
                    String scale = incomeInfo2.getScale();
                    sb.append(String.valueOf(parseDouble * Double.parseDouble(scale)));
                    textView.setText(sb.toString());
                    Button button2 = (Button) this.activity.findViewCached(ViewIds.btnSubmit);
                    button2.setEnabled(true);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // Reached only for empty text: the grey background and the disabled state together block a
        // submit with no amount.
        Button button3 = (Button) this.activity.findViewCached(ViewIds.btnSubmit);
        button3.setBackground(this.activity.getResources().getDrawable(R.drawable.shape_corner_22_c1c0c9));
        Button button4 = (Button) this.activity.findViewCached(ViewIds.btnSubmit);
        button4.setEnabled(false);
    }
}

/*
 * Fills one withdrawal record into a list row. The status, time and money text views are looked up
 * once in the constructor, and setData fills them from the item.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.multitype.ItemViewHolder;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.login.response.ApplayExtractInfo;

public final class CashRecordHolder extends ItemViewHolder<ApplayExtractInfo.Data.Item> {
    private TextView statusText;
    private TextView timeText;
    private TextView moneyText;
    
    public CashRecordHolder(ViewGroup parent) {
        super(parent, R.layout.holder_cash_with_drawal_record_item);
        
        this.statusText = findView(R.id.tvStatus);
        this.timeText = findView(R.id.tvTime);
        this.moneyText = findView(R.id.tvMoney);
    }
    
    @Override
    public void bindData(ApplayExtractInfo.Data.Item item) {
        super.bindData(item);
    }
    
    @Override
    public void setData(ApplayExtractInfo.Data.Item item) {
        super.setData(item);
        if (item != null) {
            this.timeText.setText(item.getCreateTime());
            // Status codes map to strings. 1000 shows the authing text and then falls through to
            // the shared 1001/default break. 2000 and 3000 show their own texts. 1001 or any other
            // code leaves statusText unchanged.
            switch (item.getStatus()) {
                case 1000:
                    this.statusText.setText(this.itemView.getResources().getString(R.string.cash_with_drawal_record_authing));
                case 1001:
                default:
                    break;
                case 2000:
                    this.statusText.setText(this.itemView.getResources().getString(R.string.cash_with_drawal_record_upmoney));
                    break;
                case 3000:
                    this.statusText.setText(this.itemView.getResources().getString(R.string.cash_with_drawal_record_upmoney_fail));
            }
            
            // Money is shown as the value's string form followed by a dollar sign. A null item
            // skips every field.
            this.moneyText.setText(String.valueOf(item.getMoney()) + "$");
        }
    }
}

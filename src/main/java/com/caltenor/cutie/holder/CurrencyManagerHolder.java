/*
 * Hosts a form for adding a wallet address. The add button reads the address and note fields,
 * writes them and the logged-in uid into the bound AddDigitalParam, and passes that object to the
 * listener. The holder must be bound with a non-null AddDigitalParam before the button is pressed,
 * because onClick changes getData() in place.
 */
package com.caltenor.cutie.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.request.AddDigitalParam;
import com.pelvalin.http.utils.PreferUserUtils;
import com.lanravia.utils.ToastUtil;

import app.recycler.multitype.ItemViewHolder;

public final class CurrencyManagerHolder extends ItemViewHolder<AddDigitalParam> implements View.OnClickListener {

    private EditText packageAddressEdit;
    private EditText noteEdit;
    private Button addButton;

    public CurrencyManagerHolder(ViewGroup parent, OnItemClickListener<AddDigitalParam> onItemClickCallBackListener) {
        super(parent, R.layout.holder_currency_manager);
        packageAddressEdit = findView(R.id.etPagekageAddress);
        noteEdit = findView(R.id.etNote);
        addButton = findView(R.id.btnAdd);

        addButton.setOnClickListener(this);
        listener = onItemClickCallBackListener;
    }

    @Override
    public void updateData(AddDigitalParam data) {
        super.updateData(data);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the button does nothing at all, not even the empty-address toast.
        if (listener != null) {
            //校验钱包地址
            String packageAddress = packageAddressEdit.getText().toString();
            // Only an empty string is rejected here. Input made only of whitespace passes
            // TextUtils.isEmpty and is sent on.
            if (TextUtils.isEmpty(packageAddress)) {
                ToastUtil.shortToast(itemView.getResources().getString(R.string.money_package_not_empty));
                return;
            }

            //备注不做校验
            String note = noteEdit.getText().toString();
            // These setters write into the same object the adapter bound, so the caller sees the
            // updated fields through both the listener argument and its own item.
            getData().setAddress(packageAddress);
            getData().setRemarks(note);
            getData().setUid(PreferUserUtils.getInstance().getLogin().getUid());
            listener.onItemClick(getAdapterPosition(), getData());
        }
    }
}

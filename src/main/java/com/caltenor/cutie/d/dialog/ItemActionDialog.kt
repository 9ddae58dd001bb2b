/*
 * Bottom action sheet for a digital wallet item. The caller sets item and itemActionListener
 * before a tap arrives; confirm passes the item on, and either button closes the sheet.
 */
package com.caltenor.cutie.d.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.caltenor.cutie.R
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo

/**
 * Action sheet for one wallet address: delete hands the item to the listener, cancel closes.
 */
class ItemActionDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.BottomFragmentDialog) :
    Dialog(context, themeResId), View.OnClickListener {

    /**
     * Both stay null until set; onClick skips the listener call if either is missing.
     */
    var item: QueryDigitalInfo.Item? = null
    var itemActionListener: ItemActionListener? = null

    interface ItemActionListener {
        fun onWalletSelected(item: QueryDigitalInfo.Item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_item_action)
        // Window placement is set after setContentView, pinning the sheet to the bottom edge at
        // full width and content height.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(R.id.confirm).setOnClickListener(this)
        findViewById<View>(R.id.btnCancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.confirm) {
            item?.let { itemActionListener?.onWalletSelected(it) }
        }
        // Runs for both buttons, after the listener call when confirm was tapped.
        dismiss()
    }
}

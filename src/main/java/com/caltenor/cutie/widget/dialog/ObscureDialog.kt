/*
 * Dialog that formats the coin price into the live_obscure_pay string and forwards its two user
 * actions to an optional listener. The pay button calls requestAutoPay, and each change of the
 * checkbox is reported through onAutoPayChanged with the new checked state.
 */
package com.caltenor.cutie.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.caltenor.cutie.R

/** Over the blurred video: pay obscureCoins coins to watch clearly, with an auto-pay switch. */
class ObscureDialog(context: Context, private val obscureCoins: Int) : Dialog(context, R.style.custom_dialog2) {

    interface ObscureDialogListener {
        fun requestAutoPay()
        fun onAutoPayChanged(autoPay: Boolean)
    }

    /**
     * Optional listener. While none is set, taps and checkbox changes are dropped.
     */
    private var listener: ObscureDialogListener? = null

    fun setListener(listener: ObscureDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_live_obscure)
        findViewById<TextView>(R.id.tvObscureCoins).text = context.getString(R.string.live_obscure_pay, obscureCoins)
        // The listener field is read at click time, so setListener may be called either before or
        // after the dialog is shown.
        findViewById<Button>(R.id.btnObscurePay).setOnClickListener { listener?.requestAutoPay() }
        findViewById<CheckBox>(R.id.cbObscureAutoPay).setOnCheckedChangeListener { _, checked -> listener?.onAutoPayChanged(checked) }
    }
}

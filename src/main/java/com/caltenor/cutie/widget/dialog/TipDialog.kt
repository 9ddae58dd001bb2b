package com.caltenor.cutie.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import com.caltenor.cutie.R

/** How the live room works, shown on the first entry of a run. */
class TipDialog(context: Context) : Dialog(context, R.style.custom_dialog2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_live_tip)
        findViewById<Button>(R.id.btnLiveTipOk).setOnClickListener { dismiss() }
    }
}

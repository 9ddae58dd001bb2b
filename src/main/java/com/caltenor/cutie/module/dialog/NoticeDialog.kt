package com.caltenor.cutie.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.caltenor.cutie.R

/**
 * Notice shown when the digital-currency top-up screen opens; OK closes it.
 */
class NoticeDialog(context: Context) : Dialog(context, R.style.custom_dialog2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice)
        findViewById<android.view.View>(R.id.confirm).setOnClickListener { dismiss() }
    }
}

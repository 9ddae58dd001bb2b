/*
 * Confirmation dialog for ending the live. It keeps the context passed in and exposes it through
 * getHostContext, while the confirm button's listener is given the dialog itself.
 */
package com.caltenor.cutie.d.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import com.caltenor.cutie.R

/** "End the live?": confirm ends it through VideoRecordClickListener, cancel closes the dialog. */
class ExitDialog(private val hostContext: Context) : Dialog(hostContext, R.style.custom_dialog2) {

    /**
     * Returns the constructor's context, not the themed wrapper that Dialog.getContext returns.
     */
    fun getHostContext(): Context = hostContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_live_exit)
        findViewById<Button>(R.id.btnLiveExitConfirm).setOnClickListener(VideoRecordClickListener(this))
        findViewById<Button>(R.id.btnLiveExitCancel).setOnClickListener { dismiss() }
    }
}

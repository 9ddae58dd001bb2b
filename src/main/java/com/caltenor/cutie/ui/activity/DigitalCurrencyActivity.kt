/*
 * Shows a wallet QR image and an address that can be copied, with a link to account management.
 * onCreate builds the screen, loads the image from a shared host prefix plus a fixed path, and
 * shows a notice dialog. Both text views send their clicks to onClick, which picks the action by
 * view id.
 */
package com.caltenor.cutie.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caltenor.cutie.R
import com.caltenor.cutie.ViewIds
import com.caltenor.cutie.base.BaseActivity
import com.caltenor.cutie.contract.DigitalCurrencyView
import com.caltenor.cutie.presenter.BasePresenter
import com.caltenor.cutie.module.dialog.NoticeDialog
import com.pelvalin.http.net.ModelCProxy
import com.lanravia.utils.ToastUtil

class DigitalCurrencyActivity : BaseActivity<BasePresenter<*>>(), DigitalCurrencyView {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DigitalCurrencyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_currency)
        applyTranslucentStatusBar()
        setToolbar(findViewById<Toolbar>(ViewIds.toolbar))
        setToolbarTitle(resources.getString(R.string.digital_currency_title), true, true)
        findViewById<TextView>(ViewIds.tvCountManger).setOnClickListener(this)
        findViewById<TextView>(ViewIds.tvCopyPackageAddress).setOnClickListener(this)
        // The error option shows a plain colour if the image cannot be loaded. The defaults are
        // set on the request manager bound to this activity.
        Glide.with(this).applyDefaultRequestOptions(
            RequestOptions()
                .error(R.color.color_f5f5f5)
        ).load(ModelCProxy.getInstance().qiniuUrl + "/eth/eth_wallet.png")
            .into(findViewById<ImageView>(ViewIds.ivCodeView))

        // The dialog is shown every time onCreate runs, including when the activity is recreated.
        val dialog = NoticeDialog(this)
        dialog.show()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // The branches match only while the ViewIds values used above are equal to these R.id
            // values.
            R.id.tvCopyPackageAddress -> {
                val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The address copied is the text this view is showing, so the clipboard gets
                // exactly what the user sees.
                val text = findViewById<TextView>(ViewIds.tvCopyPackageAddress)
                val clipData = ClipData.newPlainText("text", text.getText())
                // 把数据放置到剪切板以便于粘贴。
                manager.setPrimaryClip(clipData)
                ToastUtil.shortToast(getString(R.string.invitation_friend_copy_success))
            }
            R.id.tvCountManger -> {
                CurrencyManagerActivity.start(this)
            }
            else -> {}
        }
    }

}

/*
 * Shows the user's invitation code and reward rule, copies either the code or a share link to the
 * clipboard, and opens the invitation detail screen. onCreate sets up the click listeners and a
 * refresh layout with load-more turned off. It then attaches an ExtensionPresenter and calls
 * loadExtension, and the presenter answers through the ExtensionView callbacks.
 * showExchangeMessage builds shareUrl from the returned text and the stored login code, and the
 * btnCopyUrl branch later reads it, so copying the link only works after that callback. Errors
 * from either callback path appear as short toasts.
 */
package com.caltenor.cutie.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.caltenor.cutie.R
import com.caltenor.cutie.base.BaseActivity
import com.caltenor.cutie.component.dialog.CopyUrlSuccessDialog
import com.caltenor.cutie.presenter.ExtensionPresenter
import com.caltenor.cutie.view.ExtensionView
import com.pelvalin.http.utils.PreferUserUtils
import com.lanravia.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_invitation_friend.*

class InvitationFriendActivity : BaseActivity<ExtensionPresenter>(), ExtensionView {

    // Stays null until the presenter delivers a non-null message to showExchangeMessage, so the
    // URL copy button does nothing before then.
    private var shareUrl: String? = null

    override fun showExchangeError(err: String?) {
        ToastUtil.shortToast(err)
    }

    override fun showExchangeMessage(message: String?) {
        if (message != null) {
            // Appends the login code as a query parameter, e.g. message "M" with code "C" gives
            // "M?code=C"; a later non-null message replaces the URL, while a null one keeps the
            // previous value.
            shareUrl = "$message?code=" + PreferUserUtils.getInstance().login.code
        }
    }

    override fun showLoading() {
        // Loading is shown by the refresh layout itself, so here the pull-to-refresh animation is
        // ended; hideLoading has nothing to undo.
        smartRefreshLayout.finishRefresh()
    }

    override fun hideLoading() {
    }

    override fun onError(error: String) {
        ToastUtil.shortToast(error)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tvLookDetail -> {
                InvatationDetailActivity.start(this@InvitationFriendActivity)
            }

            R.id.btnCopyCode -> {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The code is read from preferences at click time, not from the text shown in
                // tvCode.
                val clip = ClipData.newPlainText("text",PreferUserUtils.getInstance().login.code)
                cmb.setPrimaryClip(clip)
                ToastUtil.shortToast(getString(R.string.invitation_friend_copy_success))
            }

            R.id.btnCopyUrl -> {
                // Returning here makes the button a silent no-op until shareUrl has been built.
                if (shareUrl == null) return
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", shareUrl)
                cmb.setPrimaryClip(clip)
                // Link copies are confirmed with a dialog, while code copies use a toast.
                CopyUrlSuccessDialog(this@InvitationFriendActivity).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invitation_friend)
        applyTranslucentStatusBar()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)
        setToolbarTitle(getString(R.string.invitation_friend_title), true, true)
        toolbar.setBackgroundColor(resources.getColor(R.color.k_transparent))
        tvLookDetail.setOnClickListener(this)
        btnCopyCode.setOnClickListener(this)
        btnCopyUrl.setOnClickListener(this)
        tvLookDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvLookDetail.paint.isAntiAlias = true //抗锯齿
        tvCode.text = resources.getString(R.string.invitation_friend_my_code) + PreferUserUtils.getInstance().login.code
        // The rule string is formatted with the fixed "5%" as its first argument and the stored
        // charge as its second, in that order.
        tvRole.text = String.format(getString(R.string.invitation_friend_rule_content),"5%", PreferUserUtils.getInstance().login.charge)
        smartRefreshLayout.setEnableLoadMore(false)
        // Refreshing is handled by a listener object that holds this activity.
        smartRefreshLayout.setOnRefreshListener(InvitationFriendLoadListener(this))
        // The presenter must be set and attached before loadExtension, so its callbacks have a
        // view to reach.
        setPresenter(ExtensionPresenter())
        presenter!!.attachView(this)
        presenter!!.loadExtension()
    }

    companion object Companion {

        fun start(context: Context) {
            val starter = Intent(context, InvitationFriendActivity::class.java)
            context.startActivity(starter)
        }
    }
}

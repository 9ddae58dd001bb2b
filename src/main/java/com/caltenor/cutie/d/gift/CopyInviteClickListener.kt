/*
 * Copies the dialog's invite link to the clipboard and confirms with a toast. The link is built
 * from the dialog's url and uid fields when the click happens, so it uses their current values.
 */
package com.caltenor.cutie.d.gift

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.caltenor.cutie.R
import com.lanravia.utils.ToastUtil

class CopyInviteClickListener(dialogFragment: ShareDialogFragment) : View.OnClickListener {
    private val dialogFragment: ShareDialogFragment

    init {
        this.dialogFragment = dialogFragment
    }

    override fun onClick(v: View?) {
        val manager: ClipboardManager =
            dialogFragment.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // For example, url "a/b" and uid 7 give "a/b?sid=7". The dialog must still be attached,
        // because context!! above throws otherwise.
        val text: String = dialogFragment.url + "?sid=" + dialogFragment.uid
        val clipData = ClipData.newPlainText("text", text)
        // 把数据放置到剪切板以便于粘贴。
        manager.setPrimaryClip(clipData)
        ToastUtil.shortToast(dialogFragment.resources.getString(R.string.invitation_friend_copy_success))
    }
}

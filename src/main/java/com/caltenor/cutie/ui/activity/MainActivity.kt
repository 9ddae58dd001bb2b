/*
 * Hosts the three main pages in a ViewPager that cannot be swiped, switched by a bottom
 * RadioGroup, and also handles double-back exit, update prompts and clipboard invitation codes.
 * onCreate sets up the pager, checks the home tab and asks an UpdatePresenter to check for
 * updates; the result returns through showUpdateInfo, which may show a dialog the user cannot
 * cancel. On each onResume with the push connection up, the clipboard is read and
 * InvitationCodeActivity opens for new qualifying text; without a connection FlashActivity is
 * started instead. exitPending is shared between exitApp and the companion's setExitPending, so
 * code outside the class can reset it.
 */
package com.caltenor.cutie.ui.activity

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import cn.jiguang.api.JCoreInterface
import cn.jpush.im.android.api.JMessageClient
import com.caltenor.cutie.R
import com.caltenor.cutie.component.adapter.HomePagerAdapter
import com.caltenor.cutie.presenter.UpdatePresenter
import com.caltenor.cutie.view.UpdateView
import com.pelvalin.http.model.login.response.CheckUpdataInfo
import com.pelvalin.http.utils.PreferUserUtils
import com.lanravia.utils.AppUtil
import com.lanravia.utils.BackHandlerHelper
import com.lanravia.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_main.*
import org.devio.takephoto.model.TResult

class MainActivity : AgoraBaseActivity<UpdatePresenter>(), RadioGroup.OnCheckedChangeListener,
    UpdateView {

    /**
     * Receives the delayed message that exitApp posts after the first back press.
     */
    private val exitHandler = MainHandler(this)
    //是否已准备退出应用，第一次调用了退出，第二次才需关闭应用
    private var exitPending = false
    override fun deInitUIandEvent() {
    }

    override fun initUIandEvent() {
    }

    override fun onBackPressed() {
        // BackHandlerHelper gets the first chance at the press, and only a press it does not
        // handle reaches exitApp.
        if (!BackHandlerHelper.handleBackPress(this)) {
            this.exitApp()
        }
    }

    /**
     * The first call sets exitPending, shows a toast and posts what 9 to exitHandler after 2000
     * ms. A call while exitPending is still true logs out of JMessageClient, finishes and ends the
     * process.
     */
    fun exitApp() {
        if (!exitPending) {
            exitPending = true
            Toast.makeText(this, getString(R.string.double_click_exit), Toast.LENGTH_SHORT).show()
            exitHandler.sendEmptyMessageDelayed(9, 2000)
        } else {
            JMessageClient.logout()
            finish()
            System.exit(0)
        }
    }

    /**
     * Tab ids map to pages 0, 1 and 2, and passing false jumps to the page without a scroll
     * animation.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.tabhost_home -> {
                viewPager.setCurrentItem(0,false)
            }
            R.id.tabhost_navigation -> {
                viewPager.setCurrentItem(1,false)
            }
            R.id.tabhost_me ->{
                viewPager.setCurrentItem(2,false)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }


    override fun onError(error: String) {
    }

    override fun showUpdateError(err: String?) {
        ToastUtil.shortToast(err)
    }

    override fun showUpdateInfo(data: CheckUpdataInfo.Data?) {
        if(data != null){
            // The remote versionCode string is parsed to Int, and only a strictly newer version
            // goes on, e.g. remote "12" against installed 11 prompts, while 11 against 11 does
            // not.
            if(data.versionCode!!.toInt() > AppUtil.versionCode(this@MainActivity)){
                if(data.isUpdate == true){
                    val updataContent = if(TextUtils.isEmpty(data.remarks)){
                        getString(R.string.version_update)
                    }else{
                        data.remarks!!
                    }
                    // Literal backslash-n sequences in the remarks become real line breaks, so
                    // "a\nb" as typed text shows on two lines.
                    val conten = updataContent.replace("\\n","\n")
                    // The dialog cannot be dismissed by back or an outside tap, and the confirm
                    // action sits on the negative button, where it starts the download listener.
                    val builder = AlertDialog.Builder(this@MainActivity)
                        .setCancelable(false)
                        .setTitle(getString(R.string.version_update))
                        .setMessage(conten)
                        .setNegativeButton(
                            getString(R.string.insure),
                            DownloadUpdateClickListener(this,data)
                        )
                    // A cancel button is added only when isNeedUpdate is not true, so a forced
                    // update offers confirm alone.
                    if(data.isNeedUpdate != true){
                        builder.setPositiveButton(
                            getString(R.string.cancle),
                           DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                        )
                    }
                    val alertDialog = builder.create()
                    // An exception thrown while showing the dialog is logged instead of
                    // propagating.
                    try {
                        alertDialog.show()
                    }catch (e : Exception){
                        Log.e("CameraActivity",e.message)
                    }
                }
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeSuccess(result: TResult?) {
    }

    override fun onLiveEnded() {
    }

    /**
     * Remembers the clipboard text that last opened the invitation screen, so the same clip does
     * not reopen it on every resume of this instance.
     */
    private var lastClipboardCode : String? = null
    override fun onResume() {
        super.onResume()
        JCoreInterface.onResume(this)
        if (JCoreInterface.getConnectionState(this)) {
            val cmb = this@MainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = cmb.primaryClip
            if(clip != null){
                // Only the first clipboard item is examined, and items without text are skipped.
                clip.getItemAt(0)?.let {
                    if(it.text != null){
                        val clipboardCode = it.text.toString()
                        // Example: a 12-character clip such as "ABCDEFGHIJKL" that is neither the
                        // user's own code nor the last one handled opens the screen once; an
                        // 11-character text is ignored.
                        if((clipboardCode != lastClipboardCode) && (clipboardCode.length == 12) && (clipboardCode != PreferUserUtils.getInstance().login.code)){
                            InvitationCodeActivity.companion.start(this@MainActivity)
                            lastClipboardCode = clipboardCode
                        }
                    }
                }
            }
        } else {
            FlashActivity.companion.start(this@MainActivity)
        }
    }

    override fun onPause() {
        // JCore is paused before super, mirroring onResume, which resumes it after super.
        JCoreInterface.onPause(this)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        applyTranslucentStatusBar()
        viewPager.setCanScroll(false)
        viewPager.setAnimation(null)
        viewPager.adapter = HomePagerAdapter(supportFragmentManager)
        // A limit of 3 keeps all three pages alive while the user switches tabs.
        viewPager.offscreenPageLimit = 3
        navigationView.setOnCheckedChangeListener(this)
        // The listener is already set, so checking the home button fires onCheckedChanged and
        // moves the pager to page 0.
        val radioBTN = tabhost_home as RadioButton?
        radioBTN!!.isChecked = true
        presenter = UpdatePresenter()
        presenter!!.attachView(this)
        presenter!!.checkUpdate("")
    }

    companion object Companion {
        fun setExitPending(activity: MainActivity, pending: Boolean) {
            activity.exitPending = pending
        }

        fun start(context: Context) {
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }
    }
}

/*
 * Runs the viewer side of a live video room: it resolves a stream id from the launch intent, has
 * the presenter load the live details, and joins the video channel as an audience member when
 * those details report status 1000. Engine callbacks for joins and departures are posted to the UI
 * thread, and the remote surfaces they produce are kept in one map that the grid container draws
 * from. A per-tick countdown callback drives two overlays that share the countdown fields: a
 * frequency panel while an interval runs, and a blur dialog with optional automatic payment while
 * none runs. Coin balances fetched by the presenter are written into the cached login so the
 * auto-pay check can read them.
 */
package com.caltenor.cutie.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import cn.jpush.im.android.api.model.ChatRoomInfo
import com.caltenor.cutie.MyApp
import com.caltenor.cutie.R
import com.caltenor.cutie.base.BaseDialogFragment
import com.caltenor.cutie.base.BaseFragment
import com.caltenor.cutie.bean.event.LiveEvent
import com.caltenor.cutie.presenter.UserPresenter
import com.caltenor.cutie.view.UserView
import com.caltenor.cutie.widget.dialog.PictureSourceDialog
import com.caltenor.cutie.widget.dialog.ObscureDialog
import com.caltenor.cutie.widget.dialog.TipDialog
import com.caltenor.cutie.d.gift.BluetoothPresentFragment
import com.caltenor.cutie.d.gift.FrequencyFragment
import com.caltenor.cutie.widget.gift.QueueFragment
import com.caltenor.cutie.d.gift.SendPresentFragment
import com.caltenor.cutie.d.gift.ShareDialogFragment
import com.pelvalin.http.model.login.response.LivesInfo
import com.pelvalin.http.model.login.response.QueryLivesInfo
import com.pelvalin.http.model.login.response.UserInfo
import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo
import com.pelvalin.http.net.ModelCProxy
import com.pelvalin.http.utils.PreferUserUtils
import com.lanravia.utils.SoftKeyBoardUtils
import com.lanravia.utils.StatusBarUtils
import com.lanravia.utils.ToastUtil
import org.devio.takephoto.model.TResult
import io.agora.openlive.model.ConstantApp
import io.agora.openlive.ui.GridVideoViewContainer
import io.agora.rtc.Constants
import app.loading.LoadingDialog as ProgressLoading
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlayActivity : BaseActivity<UserPresenter>(), PictureSourceDialog.PictureSourceListener,
   UserView, BaseFragment.UriCallback, ObscureDialog.ObscureDialogListener {

   private var videoContainer: GridVideoViewContainer? = null

   private var following: Boolean? = null //是否关注
   private var streamId: String? = null

   private var vagueEnabled = true//模糊提示是否可用

   // Ticks left before the blur overlay or auto-pay fires. It starts at 5 and resets to 7 after
   // firing, so the first trigger comes on the sixth qualifying tick and later ones on every
   // eighth.
   private var vagueCountdown = 5

   // When true, the blur step spends coins instead of showing the dialog. It changes only through
   // toggleAutoPayIcon, which also swaps the icon.
   private var autoPay = false

   // Created lazily on the first blur and then reused, so its listener is set only once.
   private var obscureDialog: ObscureDialog? = null

   // Taken from the latest countdown callback; requestAutoPay needs it to be set before it runs.
   private var channelId: String? = null

   // Remote video surfaces, handed as a whole to the grid container and cleared when the UI is
   // torn down.
   private val surfaceViews = HashMap<Int, SurfaceView>()

   companion object {
      // Give code outside this class access to the private surface map and to the default-view
      // layout.
      @JvmStatic
      fun getSurfaceViews(activity: VideoPlayActivity): HashMap<Int, SurfaceView> = activity.surfaceViews

      @JvmStatic
      fun runSwitchToDefaultView(activity: VideoPlayActivity) = activity.switchToDefaultVideoView()

      // Both overloads put a uid under the "sid" extra, which onCreate reads first.
      fun launch(context: Context, sid: String) {
         val intent = Intent(context, VideoPlayActivity::class.java)
         intent.putExtra("sid", sid)
         context.startActivity(intent)
      }

      fun launch(context: Context, sid: QueryLivesInfo.Data.Item) {
         val intent = Intent(context, VideoPlayActivity::class.java)
         intent.putExtra("sid", sid.uid)
         context.startActivity(intent)
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
      setContentView(R.layout.activity_video_play)
      applyTranslucentStatusBar()
      presenter = UserPresenter()

      presenter!!.attachView(this)
      streamId = intent.getStringExtra("sid")
      // With no "sid" extra, the id comes from the "sid" query parameter of the intent's data URI.
      if (streamId == null) {
         streamId = intent.data.getQueryParameter("sid")
      }

      // The presenter needs the sid before any query, because loadLives and queryUserInfo run
      // against it.
      presenter!!.setSid(streamId!!)
      presenter!!.loadLives(true)
      presenter!!.queryUserInfo()

      //显示提示
      if ((application as MyApp).isEnabled) {
         TipDialog(this).show()
         (application as MyApp).isEnabled = false
      }
   }

   //模糊操作
   override fun onCountdownUpdated(intervalRunning: Boolean, seconds: Int, channelId: String) {
      super.onCountdownUpdated(intervalRunning, seconds, channelId)
      this.channelId = channelId
      // While an interval runs, the frequency button is shown and clicked only on the tick that
      // first makes it visible. This opens the panel once and refreshes coins, and a tick with 0
      // seconds hides it again.
      if (intervalRunning) {
         if (seconds > 0) {
            if (btnFrequency.visibility != View.VISIBLE) {
               btnFrequency.visibility = View.VISIBLE
               btnFrequency.performClick()
               refreshUserCoins()
            }
         } else {
            hideFrequencyView()
         }
      } else {
         hideFrequencyView()
         // Blur handling applies only when it is enabled and seconds is nonzero; otherwise the
         // overlay and dialog are cleared.
         if (vagueEnabled && seconds != 0) {
            if (vagueCountdown == 0) {
               vagueCountdown = 7//重置
               // Auto-pay needs at least 10 coins in the cached login, which showUserCoins keeps
               // current; with fewer, the dimmed overlay and dialog are shown even when autoPay is
               // on.
               if (autoPay && PreferUserUtils.getInstance().login.coins >= 10) {
                  requestAutoPay()
               } else {
                  ivVague.visibility = View.VISIBLE
                  ivVague.setImageResource(R.color.color_88000000)
                  obscureDialog = if (obscureDialog == null) {
                     ObscureDialog(this, liveDetail()!!.obscure).apply {
                        setListener(this@VideoPlayActivity)
                     }
                  } else {
                     obscureDialog
                  }
                  if (!obscureDialog!!.isShowing) {
                     obscureDialog!!.show()
                  }
               }
            } else {
               vagueCountdown--
            }
         } else {
            ivVague.visibility = View.GONE
            obscureDialog?.dismiss()
         }

         // A tick with 0 seconds re-enables blur handling after closeLiveRoom turned it off.
         if (seconds == 0) {
            this.vagueEnabled = true//重置
         }
      }

      tvSends.text = "${seconds}S  "
   }

   override fun closeLiveRoom() {
      refreshUserCoins()
      // Turning blur off makes later non-running ticks hide the overlay until a zero-second tick
      // turns it back on.
      vagueEnabled = false
      obscureDialog?.apply {
         dismiss()
         ivVague.visibility = View.GONE
      }
   }

   override fun requestAutoPay() {
      val detail = liveDetail()!!
      presenter!!.obscureCoins(detail.obscure, channelId!!, detail.uid!!, detail.lid)
   }

   override fun onAutoPayChanged(autoPay: Boolean) {
      // The toggle below flips the flag to the requested state, icon included.
      this.autoPay = !autoPay
      toggleAutoPayIcon()
   }

   override fun updateWatchCount(chatRoomInfo: ChatRoomInfo) {
      super.updateWatchCount(chatRoomInfo)
      // The member count is reduced by one, then scaled and offset; for example radix 100, ratios
      // 3 and 5 members give 100 + 3 × 4 = 112.
      tvWatchCount.text =
         "${liveDetail()!!.radix + (liveDetail()!!.ratios * (chatRoomInfo.totalMemberCount - 1))}${getString(
            R.string.look_video_user_count)}"
   }

   override fun onReceiveEvent(event: LiveEvent?) {
      super.onReceiveEvent(event)
   }

   override fun refreshChatRoomInfo() {
      super.refreshChatRoomInfo()
      requestChatRoomInfo(ChatRoomInfoCallback(this))
   }

   override fun workThreadInited() {
      super.workThreadInited()
      event().addEventHandler(this)
      // The engine is set up in the audience role, so this screen only receives video.
      doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE)
   }

   override fun onBluetoothStateChanged(state: Boolean) {
      super.onBluetoothStateChanged(state)
      ToastUtil.shortToast(getString(if (state) R.string.video_ble_connect else R.string.video_ble_disconnect))
   }

   private fun doConfigEngine(cRole: Int) {
      var profileIndex = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_profile_index",
         4)
      // A stored index past the end of the dimension table falls back to 4; for example index 9
      // with 7 entries uses entry 4.
      if (profileIndex > ConstantApp.VIDEO_DIMENSIONS.size - 1) {
         profileIndex = 4
      }

      val dimensions = ConstantApp.VIDEO_DIMENSIONS[profileIndex]
      this.worker().configEngine(cRole, dimensions)
   }

   override fun takeCancel() {

   }

   // Leaves the channel before dropping the handler, then empties the surface map so a later
   // layout starts without surfaces.
   override fun deInitUIandEvent() {
      doLeaveChannel()
      this.event().removeEventHandler(this)
      surfaceViews.clear()
   }

   private fun doLeaveChannel() {
      this.worker().leaveChannel(this.config().mChannel)
   }

   override fun takeSuccess(t: TResult?) {

   }

   override fun onDialogConfirm(t: PictureSourceDialog?) {

   }

   override fun onDialogCancel(t: PictureSourceDialog?) {

   }

   override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
      super.onJoinChannelSuccess(channel, uid, elapsed)
      // Engine callbacks are handed to runOnUiThread, so the runnables can update views on the
      // main thread.
      runOnUiThread(SetUidRunnable(this, uid))
   }

   override fun onUserJoined(uid: Int, elapsed: Int) {
      super.onUserJoined(uid, elapsed)
      runOnUiThread(RenderViewRunnable(this, uid))
   }

   override fun onUserOffline(uid: Int, reason: Int) {
      super.onUserOffline(uid, reason)
      runOnUiThread(UidCheckRunnable(this, uid))
   }

   override fun onDandanAnimation(message: String?) {
      super.onDandanAnimation(message)
      scaleView(ivDandan, 0.9f, 1.2f, 5.0f, 100L)
   }

   override fun hideLoading() {
   }

   override fun hideUserLoading() {
      // Runs after a follow request finishes and flips the state set by showUserInfo, so it relies
      // on that having loaded first.
      following = !following!!
      btnFollow.text = getString(if (following == true) R.string.followed else R.string.follow)
   }

   override fun showUserInfo(t: UserInfo.Data?) {
      t?.apply {
         following = this.isFollowing
         btnFollow.text = getString(if (following == true) R.string.followed else R.string.follow)
      }
   }

   override fun showUserInfoError(errorMsg: String?) {
      ToastUtil.shortToast(errorMsg)
   }

   override fun showUserCoins(t: QueryUserCoinsInfo.Data?) {
      t?.apply {
         // Stores the balance in the cached login, which the auto-pay threshold in
         // onCountdownUpdated reads.
         PreferUserUtils.getInstance().login.coins = t.totalAmount
      }
   }

   override fun showUserError(errorMsg: String?) {
      ToastUtil.shortToast(errorMsg)
   }

   override fun showLiveRoomError(errorMsg: String?) {
      ToastUtil.shortToast(errorMsg)
   }

   override fun showLiveRoomMessage(message: String?) {
   }

   override fun showInsufficientCoins() {
      ToastUtil.shortToast(getString(R.string.send_present_amount_less))
      ExchangeActivity.start(this)
   }

   override fun showLoading() {
      ProgressLoading.dismissInstance()
   }

   override fun showLiveInfo(t: LivesInfo.Data?) {
      t?.apply {
         bindLiveDetail(this)
         // Only status 1000 loads the header, wires the room and joins the channel; any other
         // status goes to openVideoOver.
         if (status == 1000) {
            val requestManager = Glide.with(this@VideoPlayActivity)
            requestManager.applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.default_header))
            // The avatar path is appended to the proxy's base URL, and the placeholder shows until
            // the image loads.
            requestManager.load(ModelCProxy.getInstance().qiniuUrl + avatar).into(civHeader)

            room_name.text = nickName

            tvPionter.text = "$coins"

            btnFollow.setOnClickListener(this@VideoPlayActivity)

            showBluetooth(bluetooth == 1000)
            // The handler is registered before the join, so an anchor already live is reported to it.
            event().addEventHandler(this@VideoPlayActivity)
            worker().joinChannel(token, channel, 0)

            showLiveRoomMessage("$roomid")
            startLivePlayback()
            // Runs after bindLiveDetail above, so the override can read the detail and query the
            // queue.
            loadLiveDetail()
         } else {
            openVideoOver()
         }
      }
   }

   override fun showLiveInfoError(errorMsg: String?) {
      ToastUtil.shortToast(errorMsg)
      finish()
   }


   override fun initUIandEvent() {
      val stub = findViewById<ViewStub>(R.id.vsPlaying)
      // Inflating the stub makes its root the playing overlay, and clicks on it reach the case in
      // onClick that closes the chat input.
      val stubView = stub.inflate() as RelativeLayout
      stubView.visibility = View.VISIBLE
      tvUserInfo.visibility = View.INVISIBLE

      ivPaylingColse.setOnClickListener(this)

      llAutoPay.setOnClickListener(this)

      stubView.setOnClickListener(this)

      // Touches on the message list are passed to a listener built with the overlay root.
      recyclerView.setOnTouchListener(TouchClickListener(stubView))

      videoContainer = findViewById<View>(R.id.grid_video_view_container) as GridVideoViewContainer
      videoContainer!!.setItemEventHandler(VideoPlayDoubleClickListener(this))

      val params = top_area.layoutParams as RelativeLayout.LayoutParams
      // Pushes the top area below the status bar, which applyTranslucentStatusBar leaves drawn
      // over the content.
      params.topMargin = StatusBarUtils.getStatusBarHeight(this)

      btnChat.setOnClickListener(this)

      btnGift.setOnClickListener(this)

      btnFrequency.setOnClickListener(this)
      btnQueue.setOnClickListener(this)
      btnBluetooth.setOnClickListener(this)
      btnBluetooth.visibility = View.VISIBLE
      ivSendMessage.setOnClickListener(this)
      btnMore.setOnClickListener(this)

      setupRefreshLayouts(R.id.recyclerView, R.id.root, R.id.flGiftLayout)
   }

   override fun onResume() {
      super.onResume()
      // Refreshes coins on each resume, for example after returning from ExchangeActivity.
      refreshUserCoins()
   }

   fun refreshUserCoins() {
      presenter!!.queryUserCoins()
   }

   override fun loadLiveDetail() {
      super.loadLiveDetail()
      // The queue query needs both lid and uid, so it is skipped until a detail is bound.
      if (liveDetail() == null) return
      presenter!!.queryQueues(liveDetail()!!.lid, liveDetail()!!.uid!!)
   }

   override fun takeFail(t: TResult?, account: String?) {
   }

   // Cases that open a panel only set fragment and tag; the single show at the end displays it. A
   // case that returns early when no live detail is bound shows nothing.
   override fun onClick(v: View) {
      super.onClick(v)
      var fragment: BaseDialogFragment<*>? = null
      var tag: String? = null
      when (v.id) {
         R.id.vsPlaying -> {
            SoftKeyBoardUtils.hideSoftInput(this)
            llChatSend.visibility = View.GONE
            bottom_action_container.visibility = View.VISIBLE
         }

         R.id.llAutoPay -> {
            toggleAutoPayIcon()
         }

         R.id.btnMore -> {
            if (liveDetail() == null) return
            fragment = ShareDialogFragment.FACTORY.newInstance(streamId!!,
               liveDetail()!!.shareUrl!!)
            tag = "MoreFragment"
         }
         R.id.btnQueue -> {
            if (liveDetail() == null) return
            fragment = QueueFragment.FACTORY.newInstance(streamId!!, liveDetail()!!.lid,
               liveDetail()!!.alias!!)
            tag = "QueueFragment"
         }
         R.id.btnBluetooth -> {
            if (liveDetail() == null) return
            fragment = BluetoothPresentFragment.FACTORY.newInstance(streamId!!, liveDetail()!!.lid, liveDetail()!!.alias!!)
            tag = "BluetoothPresentFragment"
         }
         R.id.btnFrequency -> {
            // The frequency panel is kept in a field so hideFrequencyView can dismiss it later.
            frequencyFragment = FrequencyFragment.FACTORY.newInstance(streamId!!)
            fragment = frequencyFragment
            tag = "FrequencyFragment"
         }
         R.id.btnFollow -> {
            presenter!!.follow()
         }

         R.id.btnGift -> {
            if (liveDetail() == null) return
            fragment = SendPresentFragment.newInstance(streamId!!,
               liveDetail()!!.lid)
            tag = "SendPresentFragment"
         }

         R.id.ivSendMessage -> {
            val message = etMessage.text.toString()
            // Empty input is not sent.
            if (!TextUtils.isEmpty(message)) {
               sendMessage(message, VideoPlaySendMessageCallback(this))
            }
         }
         R.id.ivPaylingColse -> {
            finish()
         }

         R.id.btnChat -> {
            llChatSend.visibility = View.VISIBLE
            bottom_action_container.visibility = View.GONE
         }
      }

      fragment?.show(supportFragmentManager, tag)
   }

   private fun switchToDefaultVideoView() {
      videoContainer!!.initViewContainer(applicationContext, config().mUid, surfaceViews)

      // At most the first four grid items are set up. For items [own uid, A, B], A and B both get
      // the high stream, A is the only high-priority user and B is normal.
      val sizeLimit = if (surfaceViews.size > 4)
         4
      else
         surfaceViews.size
      var peerUid: Int
      var i = 0
      while (i < sizeLimit) {
         peerUid = videoContainer!!.getItem(i).mUid
         // The local uid is skipped, so only remote users are given a stream type or priority.
         if (config().mUid != peerUid) {
            rtcEngine().setRemoteVideoStreamType(peerUid, Constants.VIDEO_STREAM_HIGH)
         }
         i++
      }
      var hasBigView = false
      i = 0
      while (i < sizeLimit) {
         peerUid = videoContainer!!.getItem(i).mUid
         if (config().mUid != peerUid) {
            if (!hasBigView) {
               hasBigView = true
               rtcEngine().setRemoteUserPriority(peerUid, Constants.USER_PRIORITY_HIGH)
            } else {
               rtcEngine().setRemoteUserPriority(peerUid, Constants.USER_PRIORITY_NORANL)
            }
         }
         i++
      }
   }

   fun hideFrequencyView() {
      frequencyFragment?.apply {
         // The button is hidden only when the panel is still visible; if the user already closed
         // the panel, the button stays.
         if (isVisible) {
            dismiss()
            btnFrequency.visibility = View.GONE
         }
      }
   }

   private var frequencyFragment: FrequencyFragment? = null

   override fun onError(error: String) {
      ToastUtil.shortToast(error)
   }

   override fun showCountdownToast(secondsToShow: Int) {
      ToastUtil.shortToast("${secondsToShow}s")
   }

   override fun onUriSelected(uri: Uri) {
      when (uri.toString()) {
         "content://switch/2" -> {
         }
      }
   }

   fun openVideoOver() {
      // Hands the anchor's uid and avatar to the ended-video screen, then closes this activity.
      PlayVideoOverActivity.launcher.launch(this, liveDetail()!!.uid!!, liveDetail()!!.avatar!!)
      finish()
   }

   fun toggleAutoPayIcon() {
      // Flips the flag and swaps the icon in one step, so the two always agree.
      autoPay = if (autoPay) {
         ivAutoPayIcon.setImageResource(R.drawable.auto_pay_close)
         false
      } else {
         ivAutoPayIcon.setImageResource(R.drawable.auto_pay)
         true
      }
   }
}

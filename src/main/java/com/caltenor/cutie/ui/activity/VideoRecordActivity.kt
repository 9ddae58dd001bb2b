/*
 * Runs the broadcaster's screen for setting up and starting a live video stream, and then for
 * running it. During setup it shows a local camera preview through the Agora engine and collects a
 * theme and a cover picture. When start is tapped, it sends the theme and cover to
 * LiveStreamPresenter. When the presenter returns the live info, the activity stores it, starts
 * the countdown through its CountDownHandler and swaps in the playing overlay with its queue,
 * camera and Bluetooth buttons. Views are looked up through a shared cache, and remote video views
 * are kept in a uid-keyed map that the engine callbacks and teardown both use.
 */
package com.caltenor.cutie.ui.activity

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jpush.im.android.api.model.ChatRoomInfo

import com.caltenor.cutie.R
import com.caltenor.cutie.ViewIds
import com.caltenor.cutie.presenter.LiveStreamPresenter
import com.caltenor.cutie.d.dialog.ExitDialog
import com.caltenor.cutie.widget.dialog.PictureSourceDialog
import com.caltenor.cutie.d.gift.AnchorFragment
import com.caltenor.cutie.d.gift.FrequencyFragment
import com.caltenor.cutie.widget.gift.QueueFragment
import com.pelvalin.http.model.login.response.StartLiveInfo
import com.pelvalin.http.model.wallet.response.QueryQueueInfo
import com.pelvalin.http.net.ModelCProxy
import com.pelvalin.http.utils.PreferUserUtils
import com.lanravia.utils.SoftKeyBoardUtils
import com.lanravia.utils.StatusBarUtils
import com.lanravia.utils.ToastUtil

import io.agora.openlive.model.ConstantApp
import io.agora.openlive.ui.FaceBeautificationPopupWindow
import io.agora.openlive.ui.GridVideoViewContainer
import io.agora.openlive.ui.LiveRoomActivity
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.ui.AGLinearLayout

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

import com.caltenor.cutie.ble.event.QueueUpdateEvent
import com.caltenor.cutie.ble.session.SessionState
import com.caltenor.cutie.ble.session.SessionEvent
import com.caltenor.cutie.view.LiveStreamView
import app.loading.LoadingDialog as ProgressDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import org.devio.takephoto.model.TResult
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Acts as the LiveStreamView for its presenter and as the listener for the cover picture source
 * dialog.
 */
class VideoRecordActivity : BleBaseActivity<LiveStreamPresenter>(), LiveStreamView, PictureSourceDialog.PictureSourceListener {

    /**
     * Maps a video uid to its rendering view. Key 0 holds the local preview added in
     * initUIandEvent, and the map is emptied in deInitUIandEvent.
     */
    private val surfaceViews = HashMap<Int, SurfaceView>()

    private var videoContainer: GridVideoViewContainer? = null
    /**
     * Inflated from its stub in onCreate and visible during setup, then hidden once
     * showStartLiveInfo receives live data.
     */
    private var smallVideoDock: FrameLayout? = null

    /**
     * Holds the uploaded cover key delivered through showMessageError. The start button refuses to
     * start while it is null or empty.
     */
    private var coverUrl: String? = null
    /**
     * Set to a CountDownHandler in onCreate and used with message 2 (countdown) and message 1
     * (posted 30 s later). It is cleared in onDestroy.
     */
    private var handler: Handler? = null
    private var pictureDialog: PictureSourceDialog? = null
    private var faceBeautyPopup: FaceBeautificationPopupWindow? = null
    /**
     * Created lazily by findViewCached and lives as long as the activity.
     */
    private var viewCache: HashMap<Int, View>? = null

    // The presenters call hideLoading before a request and showLoading once it is answered.
    override fun hideLoading() {
        ProgressDialog.showLoading(this)
    }

    /**
     * Registered under the LiveRoomActivity class name, and other code reaches it through
     * getLogger.
     */
    private val logger = LoggerFactory.getLogger(LiveRoomActivity::class.java)

    /**
     * Runs during construction, so full screen is turned off before onCreate.
     */
    init {
        setFullScreen(false)
    }

    companion object {
        /**
         * Gives code outside the class access to the private surfaceViews map of a given activity.
         */
        @JvmStatic
        fun getRemoteViews(activity: VideoRecordActivity): HashMap<Int, SurfaceView> = activity.surfaceViews

        @JvmStatic
        fun getLogger(activity: VideoRecordActivity): Logger = activity.logger

        /**
         * Launches the activity with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoRecordActivity::class.java))
        }
    }

    /**
     * Shows the Bluetooth button again so the user can retry. The null check lets this run while
     * the button is not in the current view hierarchy.
     */
    override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
        super.onConnectFail(bleDevice, exception)

        if (findViewCached(ViewIds.btnBluetooth) as ImageView? != null) {
            (findViewCached(ViewIds.btnBluetooth) as ImageView).visibility = View.VISIBLE
        }
    }

    /**
     * The shown count is radix + ratios × (members − 1); for example, radix 100, ratios 3 and 11
     * members give 130. Live info must already be set, or the !! throws.
     */
    override fun updateWatchCount(chatRoomInfo: ChatRoomInfo) {
        super.updateWatchCount(chatRoomInfo)
        (findViewCached(ViewIds.tvWatchCount) as TextView).text = "${getLiveInfo()!!.radix + getLiveInfo()!!.ratios * (chatRoomInfo.totalMemberCount - 1)}${getString(R.string.look_video_user_count)}"
        updateAudienceList()
    }

    override fun onAnchorEvent(event: SessionState?) {
        super.onAnchorEvent(event)
    }

    override fun onAudienceEvent(event: SessionEvent?) {
        super.onAudienceEvent(event)
    }

    /**
     * The picture picked here or in onDialogCancel comes back through takeSuccess or takeFail.
     */
    override fun onDialogConfirm(pictureDialog: PictureSourceDialog?) {
        openCamera()
        pictureDialog?.dismiss()
    }

    /**
     * Null data is ignored. The steps run at most once, because the vsPlaying stub is replaced by
     * its layout when inflated and a second lookup would find no stub.
     */
    override fun showStartLiveInfo(data: StartLiveInfo.Data?) {
        if (data != null) {
            // Message 2 with arg1 = 3 is handed to CountDownHandler one second later.
            val msg = Message.obtain()
            msg.what = 2
            msg.arg1 = 3
            handler!!.sendMessageDelayed(msg, 1000)

            setLiveInfo(data)
            smallVideoDock!!.visibility = View.GONE
            val viewOver = (findViewById<ViewStub>(ViewIds.vsPlaying)).inflate() as RelativeLayout
            viewOver.visibility = View.VISIBLE
            (findViewCached(ViewIds.llAutoPay) as LinearLayout).visibility = View.INVISIBLE

            // Pushes the top area down by the status bar height so it does not sit under the
            // status bar.
            val topAreaParam: RelativeLayout.LayoutParams = (findViewCached(ViewIds.top_area) as AGLinearLayout).layoutParams as RelativeLayout.LayoutParams
            topAreaParam.topMargin = StatusBarUtils.getStatusBarHeight(this)

            (findViewCached(ViewIds.rlUserInfo) as RelativeLayout).visibility = View.GONE
            (findViewCached(ViewIds.ivPaylingColse) as ImageView).setOnClickListener(this)
            (findViewCached(ViewIds.tvUserInfo) as TextView).setOnClickListener(this)

            (findViewCached(ViewIds.btnCamera) as ImageView).visibility = View.VISIBLE
            (findViewCached(ViewIds.btnCamera) as ImageView).setOnClickListener(this)

            (findViewCached(ViewIds.btnFrequency) as ImageView).visibility = View.GONE

            (findViewCached(ViewIds.btnChat) as ImageView).visibility = View.INVISIBLE
            (findViewCached(ViewIds.btnGift) as ImageView).visibility = View.GONE

            // The Bluetooth button is shown only while the device from getBleDevice is not
            // connected, and the connect and disconnect callbacks keep it in step afterwards.
            if (BleManager.getInstance().isConnected(getBleDevice())) {
                (findViewCached(ViewIds.btnBluetooth) as ImageView).visibility = View.GONE
            } else {
                (findViewCached(ViewIds.btnBluetooth) as ImageView).visibility = View.VISIBLE
            }
            (findViewCached(ViewIds.btnBluetooth) as ImageView).setImageResource(R.drawable.ble_link)
            (findViewCached(ViewIds.btnBluetooth) as ImageView).setOnClickListener(this)

            (findViewCached(ViewIds.btnQueue) as ImageView).setOnClickListener(this)
            (findViewCached(ViewIds.btnMore) as ImageView).visibility = View.GONE
        }
    }

    /**
     * The first-load check runs before the super call, so it reflects the state from before this
     * list was applied.
     */
    override fun showQueueList(item: QueryQueueInfo.Data.Item?, list: ArrayList<QueryQueueInfo.Data.Item>?) {
        val isFirstInto: Boolean = getCurrentQueueItem() == null
        super.showQueueList(item, list)

        if (isFirstInto) {
            // Removing pending message 2 before sending a new one leaves exactly one queued on the
            // queue handler.
            getQueueHandler().removeMessages(2)
            getQueueHandler().sendEmptyMessage(2)
        }
        // Posted on every queue update, not only the first, so subscribers refresh each time.
        EventBus.getDefault().post(QueueUpdateEvent())
    }

    override fun takeSuccess(imageResult: TResult?) {
        // runOnUiThread runs the runnable at once when already on the main thread and otherwise
        // queues it there.
        runOnUiThread(CompressResultRunnable(this, imageResult))
    }

    override fun takeFail(imageResult: TResult?, err: String?) {
        ToastUtil.shortToast(err)
    }

    /**
     * Mirrors onConnectFail, bringing the Bluetooth button back when the link drops.
     */
    override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        super.onDisConnected(isActiveDisConnected, bleDevice, gatt, status)

        if (findViewCached(ViewIds.btnBluetooth) as ImageView? != null) {
            (findViewCached(ViewIds.btnBluetooth) as ImageView).visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        ProgressDialog.dismissInstance()
    }

    /**
     * Hides the Bluetooth button once connected, the reverse of the failure and disconnect
     * handlers.
     */
    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        super.onConnectSuccess(bleDevice, gatt, status)
        if (findViewCached(ViewIds.btnBluetooth) as ImageView? != null) {
            (findViewCached(ViewIds.btnBluetooth) as ImageView).visibility = View.GONE
        }
    }

    override fun onDialogCancel(pictureDialog: PictureSourceDialog?) {
        openAlbum()
        pictureDialog?.dismiss()
    }

    /**
     * Undoes initUIandEvent: it leaves the channel, stops receiving engine events and drops every
     * video view reference.
     */
    override fun deInitUIandEvent() {
        doLeaveChannel()
        event().removeEventHandler(this)

        surfaceViews.clear()
    }

    /**
     * A lookup that returns null is stored as null, which the next call treats as a miss, so views
     * that appear later, such as those in the inflated vsPlaying stub, are still found.
     */
    override fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var localView = viewCache!![id]

        if (localView == null) {
            localView = findViewById<View>(id)
            viewCache!![id] = localView
        }
        return localView
    }

    override fun joinChatRoom() {
        super.joinChatRoom()

        // Enters the chat room only after the base class has done its own join work.
        enterChatRoom(EnterChatRoomCallback(this))
    }

    override fun refreshChatRoomInfo() {
        super.refreshChatRoomInfo()
        // Re-queries the room, with ChatRoomQueryCallback handling the answer.
        requestChatRoomInfo(ChatRoomQueryCallback(this))
    }

    /**
     * Formats the count with a suffix and two spaces; for example, 12 becomes "12S  ".
     */
    override fun setSendCount(sends: Int) {
        (findViewCached(ViewIds.tvSends) as TextView).text = "$sends" + "S  "
    }

    /**
     * The presenter delivers the uploaded cover key through this method. The key is kept as
     * coverUrl and loaded into the thumbnail as qiniuUrl + key over a translucent placeholder. A
     * null message leaves the previous cover in place.
     */
    override fun showMessageError(message: String?) {
        if (message != null) {
            coverUrl = message
            val requests = Glide.with(this)
            requests.applyDefaultRequestOptions(RequestOptions().placeholder(R.color.color_88000000))
            requests.load(ModelCProxy.getInstance().qiniuUrl + message).into(findViewCached(ViewIds.ivThumb) as ImageView)
        }
    }

    /**
     * Any start error closes the screen, and the error text is not shown.
     */
    override fun showStartLiveError(err: String?) {
        finish()
    }

    override fun requestQueueInfo() {
        super.requestQueueInfo()

        // Skipped until live info exists. Otherwise it queries the queue by live id and user id,
        // and a null uid throws.
        if (getLiveInfo() != null) {

            getPresenter()!!.queryQueues(getLiveInfo()!!.lid, getLiveInfo()!!.uid!!)
        }
    }

    override fun showQueueError(err: String?) {
        ToastUtil.shortToast(err)
    }

    /**
     * The order matters: events are registered and the engine is set to broadcaster role before
     * the local renderer is created. The view is then bound as uid 0 in hidden mode (cropped to
     * fill), stored in the map, laid out by the grid container and previewed.
     */
    override fun initUIandEvent() {
        event().addEventHandler(this)

        doConfigEngine(Constants.CLIENT_ROLE_BROADCASTER)

        videoContainer = findViewById<View>(R.id.grid_video_view_container) as GridVideoViewContainer

        // Double-clicks on grid items are routed through VideoRecordDoubleClickListener, which
        // holds this activity.
        videoContainer!!.setItemEventHandler(VideoRecordDoubleClickListener(this))

        val localSurfaceView = RtcEngine.CreateRendererView(applicationContext)

        rtcEngine().setupLocalVideo(VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        surfaceViews[0] = localSurfaceView

        videoContainer!!.initViewContainer(applicationContext, 0, surfaceViews)
        worker().preview(true, localSurfaceView, 0)

        (findViewCached(ViewIds.ivThumb) as ImageView).setOnClickListener(this)
        (findViewCached(ViewIds.btnStartVideo) as Button).setOnClickListener(this)
    }

    override fun showMessageText(message: String?) {
        ToastUtil.shortToast(message)
    }

    override fun showStartLiveMessage(message: String?) {
        ToastUtil.shortToast(message)
    }

    override fun showStartLiveSuccess() {
        finish()
    }

    /**
     * Delegates to the presenter; the result comes back through the LiveStreamView callbacks.
     */
    fun closeLive() {
        getPresenter()!!.closeLive()
    }

    /**
     * Exposes the handler created in onCreate, which is null before then.
     */
    fun getCountDownHandler(): Handler? {
        return handler
    }

    override fun onError(err: String) {
        ToastUtil.shortToast(err)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)

        // Engine callbacks are not guaranteed to arrive on the UI thread, so the view for this uid
        // is added through runOnUiThread.
        runOnUiThread(AddRemoteViewRunnable(this, uid))
    }

    override fun onLiveEnded() {
    }

    /**
     * Back asks for confirmation through ExitDialog instead of closing the screen directly.
     */
    override fun onBackPressed() {
        ExitDialog(this).show()
    }

    fun showCoverDialog() {
        // The dialog is built and given its listener once, then reused on later taps.
        if (pictureDialog == null) {
            pictureDialog = PictureSourceDialog(this)
            pictureDialog!!.setListener(this)
        }
        pictureDialog!!.show()
    }

    fun onBeautyClicked(view: View) {
        // Created lazily with the base context. The isShowing check keeps repeated taps from
        // reopening an open popup.
        if (faceBeautyPopup == null) {
            faceBeautyPopup = FaceBeautificationPopupWindow(baseContext)
        }
        if (!faceBeautyPopup!!.isShowing) {
            faceBeautyPopup!!.show(view, BeautyEventHandler(this))
        }
    }

    override fun onClick(view: View) {
        // The base class handles the click first, then the id decides what this screen adds.
        super.onClick(view)
        when (view.id) {
            R.id.btnBluetooth -> {
                // Connecting is attempted through VideoBleListener only after the BLUETOOTH
                // permission check.
                checkPermissions(R.string.grant_permission, VideoBleListener(this), Manifest.permission.BLUETOOTH)
            }
            R.id.btnFrequency -> {
                FrequencyFragment.newInstance(PreferUserUtils.getInstance().login.uid!!)
                    .showDialog(supportFragmentManager, "FrequencyFragment")
            }
            R.id.btnQueue -> {
                // Does nothing before live info exists. Otherwise it opens the queue dialog and
                // refreshes its data at the same time.
                if (getLiveInfo() != null) {
                    QueueFragment.newInstance(
                        PreferUserUtils.getInstance().login.uid!!,
                        getLiveInfo()!!.lid,
                        ""
                    ).showDialog(supportFragmentManager, "QueueFragment")
                    requestQueueInfo()
                }
            }
            R.id.btnStartVideo -> {
                val theme = (findViewCached(ViewIds.etThem) as EditText).text.toString()

                // The theme is checked before the cover, so with both missing only the theme toast
                // appears. Start is sent only when both are non-empty.
                if (TextUtils.isEmpty(theme)) {
                    ToastUtil.shortToast(getString(R.string.video_record_theme_not_null))
                } else if (TextUtils.isEmpty(coverUrl)) {
                    ToastUtil.shortToast(getString(R.string.video_record_cover_not_null))
                } else {
                    getPresenter()!!.startLive(theme, coverUrl!!)
                }
            }
            R.id.ivColse -> {
                ExitDialog(this).show()
            }
            R.id.ivPaylingColse -> {
                ExitDialog(this).show()
            }
            R.id.ivThumb -> {
                // Opens the picture source dialog. Its confirm button opens the camera and its cancel
                // button opens the album to pick a cover.
                showCoverDialog()
            }
            R.id.tvUserInfo -> {
                AnchorFragment.newInstance(PreferUserUtils.getInstance().login.uid!!, getLiveInfo()!!.lid, "")
                    .showDialog(supportFragmentManager, "AnchorFragment")
            }
            R.id.ivSendMessage -> {
                val content = (findViewCached(ViewIds.etMessage) as EditText).text.toString()

                // Empty input stops here and is not sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.shortToast("空")
                    return
                }
                sendChatMessage(content, SendMessageCallback(this))
            }
            // Tapping the playing overlay hides the keyboard and chat input and brings back the
            // bottom bar; btnChat does the reverse.
            R.id.vsPlaying -> {
                SoftKeyBoardUtils.hideSoftInput(this)
                (findViewCached(ViewIds.llChatSend) as LinearLayout).visibility = View.GONE
                (findViewCached(ViewIds.bottom_action_container) as AGLinearLayout).visibility = View.VISIBLE
            }
            R.id.btnCamera -> {
                // Switches the camera on the running engine without rebuilding the preview.
                worker().rtcEngine.switchCamera()
            }
            R.id.btnChat -> {
                (findViewCached(ViewIds.llChatSend) as LinearLayout).visibility = View.VISIBLE
                (findViewCached(ViewIds.bottom_action_container) as AGLinearLayout).visibility = View.GONE
            }
        }
    }

    /**
     * Reads the stored profile index with a default of 4. An index past the last VIDEO_DIMENSIONS
     * entry falls back to 4; for example, with 5 entries a stored 7 becomes 4.
     */
    private fun doConfigEngine(role: Int) {
        val pref = PreferenceManager.getDefaultSharedPreferences(this)

        var vProfile = pref.getInt("pref_profile_index", 4)

        if (vProfile > ConstantApp.VIDEO_DIMENSIONS.size - 1) {
            vProfile = 4
        }

        val dimension = ConstantApp.VIDEO_DIMENSIONS[vProfile]

        worker().configEngine(role, dimension)
    }

    private fun doLeaveChannel() {
        worker().leaveChannel(config().mChannel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout and base views must exist before the small-video stub is inflated and its
        // close button wired.
        setContentView(R.layout.activity_video_record)
        initBaseViews()

        val viewOver = (findViewById<ViewStub>(ViewIds.small_video_view_dock)).inflate()
        smallVideoDock = viewOver as FrameLayout
        smallVideoDock!!.visibility = View.VISIBLE
        (findViewCached(ViewIds.ivColse) as ImageView).setOnClickListener(this)

        // The handler is created here because showStartLiveInfo, onResume and joinLiveChannel all
        // dereference it with !!.
        handler = CountDownHandler(this)

        presenter = LiveStreamPresenter()
        // Attached last, after the views and handler it reports into are ready.
        getPresenter()!!.attachView(this)
    }

    override fun onDestroy() {
        // Drops every pending message and callback before teardown, so CountDownHandler gets nothing
        // after the activity is destroyed.
        if (null != handler) {
            handler!!.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Message 1 is scheduled 30 s later only after live info has arrived.
        if (getLiveInfo() != null) {
            handler!!.sendEmptyMessageDelayed(1, 30000)
        }
    }

    /**
     * Requires live info. It joins with the stored token and channel, using uid 0 so the engine
     * assigns one.
     */
    fun joinLiveChannel() {
        worker().joinChannel(getLiveInfo()!!.token, getLiveInfo()!!.channel, 0)

        // Schedules message 1 on the countdown handler 30 s after joining.
        handler!!.sendEmptyMessageDelayed(1, 30000)

        setChatRoomId(getLiveInfo()!!.roomid)
        // Chat room id and gift views are set up before onLiveJoined is reported.
        initGiftView(R.id.recyclerView, R.id.root, R.id.flGiftLayout)
        onLiveJoined()
    }

    override fun sendInput(message: String?) {
        // After the base handling, a scale animation plays on the ivDandan image.
        super.sendInput(message)

        playScaleAnimation(
            findViewCached(ViewIds.ivDandan) as ImageView,
            0.9f,
            1.2f,
            5.0f,
            100L
        )
    }
}

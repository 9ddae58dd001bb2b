/*
 * Shared chat-room and control-queue behaviour of the live screens, layered on AgoraBaseActivity.
 * Room messages arrive in onEventMainThread once onCreate has registered the activity as an event
 * receiver: text lines go to the chat list, and custom messages are wrapped in LiveEvent and
 * dispatched by their type to open hooks that subclasses override. Outgoing text and custom
 * messages go to the room stored by setChatRoomId. Queue state lives in queueList and currentItem,
 * and hideHomeLoading moves the next turn into currentItem and starts its countdown on
 * messageHandler. onDestroy undoes the registration, drops pending handler messages and leaves the
 * room.
 */
package com.caltenor.cutie.ui.activity

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.multitype.ItemViewHolder
import app.recycler.multitype.MultiTypeAdapter
import app.recycler.multitype.ViewHolderFactory
import cn.jpush.im.android.api.ChatRoomManager
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.RequestCallback
import cn.jpush.im.android.api.content.CustomContent
import cn.jpush.im.android.api.event.ChatRoomMessageEvent
import cn.jpush.im.android.api.model.ChatRoomInfo
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.api.BasicCallback
import com.caltenor.cutie.ViewIds
import com.caltenor.cutie.bean.event.LiveEvent
import com.caltenor.cutie.ble.session.SessionEvent
import com.caltenor.cutie.ble.session.SessionState
import com.caltenor.cutie.holder.ChatMessageHolder
import com.caltenor.cutie.presenter.BasePresenter
import com.caltenor.cutie.presenter.QueuePresenter
import com.google.gson.Gson
import com.lanravia.utils.ToastUtil
import com.pelvalin.http.model.login.response.LivesInfo
import com.pelvalin.http.model.login.response.StartLiveInfo
import com.pelvalin.http.model.wallet.response.QueryQueueInfo
import com.pelvalin.http.utils.PreferUserUtils
import java.util.ArrayList
import java.util.Collections

/**
 * Live-room base of VideoPlayActivity (viewer) and BleBaseActivity/VideoRecordActivity (anchor):
 * the JMessage chat room bound to the live (history, text and custom messages, member count), the
 * gift overlay, the paid control queue with its countdown, and the fading edge of the chat list.
 * Custom room messages carry a "type": session (a gift), event (a viewer's toy input), queue (the
 * countdown of the running turn), join (the queue changed) and bluetooth (the anchor's toy state).
 */
abstract class BaseActivity<T : BasePresenter<*>> : AgoraBaseActivity<T>() {

    /**
     * Read only in onCreate, so setFullScreen changes nothing unless it runs before this class's
     * onCreate.
     */
    private var fullScreen = true
    /**
     * Null until setChatRoomId; onDestroy leaves a room only when one was set.
     */
    private var chatRoomId: Long? = null
    private var liveDetail: LivesInfo.Data? = null
    private var liveInfo: StartLiveInfo.Data? = null
    private var messageAdapter: MultiTypeAdapter? = null
    private var animLayout: FrameLayout? = null
    private var container: ViewGroup? = null
    private val paint = Paint()
    private var shader: Shader? = null
    private var layerId = 0

    /**
     * The turns waiting after currentItem; hideHomeLoading takes them from the head.
     */
    var queueList: ArrayList<QueryQueueInfo.Data.Item>? = null
    var currentItem: QueryQueueInfo.Data.Item? = null
    /**
     * Built on first access; QueueMessageHandler is given this activity.
     */
    private val messageHandler: Handler by lazy { QueueMessageHandler(this) }

    companion object {
        const val TYPE_SESSION = "session"
        const val TYPE_EVENT = "event"
        const val TYPE_QUEUE = "queue"
        const val TYPE_JOIN = "join"
        const val TYPE_BLUETOOTH = "bluetooth"

        /** The custom-message type of a gift or coupon notice. */
        @JvmStatic
        fun getMessageType(): String = TYPE_SESSION

        /**
         * The companion accessors expose the private paint, shader and layer id to code that holds
         * only an activity reference.
         */
        @JvmStatic
        fun getPaint(host: BaseActivity<*>): Paint = host.paint

        @JvmStatic
        fun getShader(host: BaseActivity<*>): Shader? = host.shader

        @JvmStatic
        fun getLayerId(host: BaseActivity<*>): Int = host.layerId

        @JvmStatic
        fun setLayerId(host: BaseActivity<*>, id: Int) {
            host.layerId = id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) {
            // Hides the status bar for this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // From here on onEventMainThread receives the room's messages; onDestroy unregisters the
        // activity again.
        JMessageClient.registerEventReceiver(this)
    }

    override fun onDestroy() {
        JMessageClient.unRegisterEventReceiver(this)
        // Removes pending countdown ticks so none is handled after destruction.
        messageHandler.removeCallbacksAndMessages(null)
        // The result of leaving is ignored through EmptyImCallback.
        chatRoomId?.let { ChatRoomManager.leaveChatRoom(it, EmptyImCallback()) }
        super.onDestroy()
    }

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    /**
     * Throws until setupRefreshLayouts has set container.
     */
    fun getContainer(): ViewGroup = container!!

    fun getAnimLayout(): FrameLayout? = animLayout

    fun getMessageAdapter(): MultiTypeAdapter? = messageAdapter

    fun initBaseViews() {
    }

    // ---- live data ----

    fun liveDetail(): LivesInfo.Data? = liveDetail

    fun bindLiveDetail(detail: LivesInfo.Data) {
        liveDetail = detail
    }

    fun getLiveInfo(): StartLiveInfo.Data? = liveInfo

    fun setLiveInfo(info: StartLiveInfo.Data) {
        liveInfo = info
    }

    fun setChatRoomId(roomId: Long) {
        chatRoomId = roomId
    }

    /**
     * Null when no login is stored.
     */
    private fun myUid(): String? = PreferUserUtils.getInstance().login?.uid

    // ---- chat list and gift overlay ----

    /** The chat list: messages of view type 1, the top 200 px fading out. */
    fun setupRefreshLayouts(listId: Int, rootId: Int, giftLayoutId: Int) {
        container = findViewById(rootId)
        animLayout = findViewById(giftLayoutId)
        val list = findViewById<RecyclerView>(listId)
        val adapter = MultiTypeAdapter(this)
        // Every chat row uses ChatMessageHolder, whatever its view type.
        adapter.setViewHolderFactory(ChatHolderFactory())
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // A vertical gradient from alpha 0 at y 0 to opaque black at y 200, clamped below; under
        // DST_IN the drawn list keeps its pixels in proportion to that alpha, so rows thin out
        // toward the top edge and everything from 200 px down stays whole.
        shader = LinearGradient(0f, 0f, 0f, 200f, intArrayOf(0, -0x1000000), null, Shader.TileMode.CLAMP)
        list.addItemDecoration(XfermodeItemDecoration(this, PorterDuffXfermode(PorterDuff.Mode.DST_IN)))
        messageAdapter = adapter
    }

    fun initGiftView(listId: Int, rootId: Int, giftLayoutId: Int) {
        setupRefreshLayouts(listId, rootId, giftLayoutId)
    }

    private class ChatHolderFactory : ViewHolderFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ItemViewHolder<*>?> createViewHolder(container: ViewGroup, viewType: Int): V =
            ChatMessageHolder(container) as V
    }

    /** Shows a gift or coupon notice over the video; the overlay hides when the animation ends. */
    open fun addMessage(state: SessionState) {
        // Nothing is shown before setupRefreshLayouts has set the overlay.
        val layout = animLayout ?: return
        // Clears any earlier notice, so a new gift replaces one still animating.
        layout.removeAllViews()
        val text = TextView(this)
        val name = state.login?.nickName ?: ""
        // Page 1 shows the gift name, any other page the coupon name; a missing name or nickname
        // becomes empty text.
        text.text = if (state.page == 1) "$name  ${state.gifts?.giftName ?: ""}" else "$name  ${state.coupons?.couponsName ?: ""}"
        // -0x1 is 0xFFFFFFFF, opaque white.
        text.setTextColor(-0x1)
        layout.addView(text)
        layout.visibility = View.VISIBLE
        // Grows from half size to 1.2 times over 2 seconds, about the top-left corner since no
        // pivot is given.
        val animation = ScaleAnimation(0.5f, 1.2f, 0.5f, 1.2f)
        animation.duration = 2000L
        animation.setAnimationListener(VisibilityAnimationListener(this))
        text.startAnimation(animation)
    }

    fun scaleView(view: View, from: Float, to: Float, repeat: Float, duration: Long) {
        // Pivot at the view's centre; with REVERSE each repeat runs backward, so repeat 3 plays
        // grow, shrink, grow, shrink. The Float repeat is truncated, so 2.9 gives 2.
        val animation = ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = duration
        animation.repeatCount = repeat.toInt()
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }

    fun playScaleAnimation(view: View, from: Float, to: Float, repeat: Float, duration: Long) {
        scaleView(view, from, to, repeat, duration)
    }

    // ---- chat room ----

    /** The viewer enters the live's chat room once the live detail is bound. */
    fun startLivePlayback() {
        // Without bound detail this returns and no room is entered.
        val detail = liveDetail ?: return
        setChatRoomId(detail.roomid)
        enterChatRoom(EnterChatRoomCallback(this))
    }

    /** The anchor, once the channel is joined: the chat room and the queue. */
    fun onLiveJoined() {
        joinChatRoom()
        requestQueueInfo()
    }

    open fun joinChatRoom() {
    }

    fun enterChatRoom(callback: RequestCallback<Conversation>) {
        // With no room id set, 0 is passed in its place.
        ChatRoomManager.enterChatRoom(chatRoomId ?: 0L, callback)
    }

    fun onEnterChatRoomSuccess() {
    }

    fun getChatRoomInfo(callback: RequestCallback<List<ChatRoomInfo>>) {
        ChatRoomManager.getChatRoomInfos(Collections.singleton(chatRoomId ?: 0L), callback)
    }

    fun requestChatRoomInfo(callback: RequestCallback<List<ChatRoomInfo>>) {
        getChatRoomInfo(callback)
    }

    fun enterRoom(info: ChatRoomInfo) {
        updateWatchCount(info)
    }

    open fun updateWatchCount(chatRoomInfo: ChatRoomInfo) {
    }

    open fun refreshChatRoomInfo() {
    }

    fun updateAudienceList() {
    }

    fun sendMessage(text: String, callback: BasicCallback) {
        val conversation = Conversation.createChatRoomConversation(chatRoomId ?: 0L)
        val message = conversation.createSendTextMessage(text)
        message.setOnSendCompleteCallback(object : BasicCallback() {
            override fun gotResult(code: Int, msg: String?) {
                // The sender sees its own line once the room has it.
                if (code == 0) messageAdapter?.addItem(message, 1)
                // The caller's callback follows the list update, with the same code and text,
                // whether or not the send worked.
                callback.gotResult(code, msg)
            }
        })
        JMessageClient.sendMessage(message)
    }

    fun sendChatMessage(text: String, callback: BasicCallback) {
        sendMessage(text, callback)
    }

    /** A custom room message of the given type; data is JSON or a plain value. */
    fun sendMessage(type: String, data: String, callback: BasicCallback) {
        sendCustom(mapOf("type" to type, "data" to data), callback)
    }

    private fun sendCustom(values: Map<String, String>, callback: BasicCallback) {
        val roomId = chatRoomId
        // With no room, the callback gets code -1 and nothing is sent, unlike the text path, which
        // uses room 0.
        if (roomId == null) {
            callback.gotResult(-1, "no chat room")
            return
        }
        val message = Conversation.createChatRoomConversation(roomId).createSendCustomMessage(values)
        message.setOnSendCompleteCallback(callback)
        JMessageClient.sendMessage(message)
    }

    /** The anchor's toy state, told to the room. */
    fun setImOnline(online: Boolean, callback: BasicCallback) {
        // Sent as "true" or "false"; receivers read it back with toBoolean.
        sendMessage(TYPE_BLUETOOTH, online.toString(), callback)
    }

    fun getReconnectInterval(): Long = 5000L

    open fun onDeviceConnected() {
    }

    fun onEventMainThread(event: ChatRoomMessageEvent) {
        for (message in event.messages) {
            // Case 1 adds the message to the chat list, case 2 reads its content as CustomContent,
            // and any other case is dropped.
            when (ContentTypeSwitchMap.CASE_BY_ORDINAL[message.contentType.ordinal]) {
                1 -> {
                    messageAdapter?.addItem(message, 1)
                    refreshChatRoomInfo()
                }
                2 -> onReceiveEvent(LiveEvent((message.content as CustomContent).allStringValues))
            }
        }
    }

    open fun onReceiveEvent(event: LiveEvent?) {
        // A null event or one without values is ignored.
        val values = event?.values ?: return
        val data = values["data"]
        when (values["type"]) {
            TYPE_SESSION -> {
                // For a session, data holds a SessionState as JSON; it is shown as the overlay and
                // then passed to onAnchorEvent.
                val state = Gson().fromJson(data, SessionState::class.java)
                addMessage(state)
                onAnchorEvent(state)
            }
            TYPE_EVENT -> onAudienceEvent(Gson().fromJson(data, SessionEvent::class.java))
            // The turn is this user's when the message's uid equals the stored login's uid;
            // seconds must be present and numeric, or !! or toInt throws, and a missing channel
            // becomes empty.
            TYPE_QUEUE -> onCountdownUpdated(values["uid"] == myUid(), values["seconds"]!!.toInt(), values["channel"] ?: "")
            // A join message carries nothing used here; the queue is fetched anew.
            TYPE_JOIN -> requestQueueInfo()
            TYPE_BLUETOOTH -> {
                // Only "true" in any letter case reads as true; other text or a missing value
                // gives false.
                onBluetoothStateChanged(data.toBoolean())
                showBluetooth(data.toBoolean())
            }
        }
    }

    override fun onLiveEnded() {
    }

    open fun onAnchorEvent(event: SessionState?) {
    }

    open fun onAudienceEvent(event: SessionEvent?) {
        // By default a viewer's input value goes to sendInput, which does nothing until
        // overridden.
        sendInput(event?.value)
    }

    open fun sendInput(message: String?) {
    }

    open fun onCountdownUpdated(intervalRunning: Boolean, seconds: Int, channelId: String) {
    }

    open fun onBluetoothStateChanged(state: Boolean) {
    }

    open fun onDandanAnimation(message: String?) {
    }

    open fun showCountdownToast(secondsToShow: Int) {
    }

    fun showBluetooth(show: Boolean) {
        findViewById<View>(ViewIds.btnBluetooth)?.isEnabled = show
    }

    // ---- the control queue ----

    open fun loadLiveDetail() {
    }

    open fun requestQueueInfo() {
    }

    fun getQueueHandler(): Handler = messageHandler

    fun getCurrentQueueItem(): QueryQueueInfo.Data.Item? = currentItem

    open fun showQueueList(item: QueryQueueInfo.Data.Item?, list: ArrayList<QueryQueueInfo.Data.Item>?) {
        // Both the running turn and the waiting list are replaced by the latest fetch.
        currentItem = item
        queueList = list
    }

    open fun showQueueError(err: String?) {
        ToastUtil.shortToast(err)
    }

    open fun setSendCount(count: Int) {
    }

    /** Tells the room how many seconds the running turn of uid has left. */
    fun queryQueue(uid: String, count: Int, callback: BasicCallback) {
        // channel is the running turn's rid, empty when none runs; receivers compare uid with
        // their own login.
        sendCustom(mapOf("type" to TYPE_QUEUE, "uid" to uid, "seconds" to count.toString(),
            "channel" to (currentItem?.rid ?: "")), callback)
    }

    /** A turn was consumed: the head of the queue runs now, counted down once a second (what 3). */
    open fun hideHomeLoading() {
        // The head of the waiting list, or null when the list is empty or unset; with A and B
        // waiting, A becomes current and B waits.
        val next = queueList?.let { if (it.isEmpty()) null else it.removeAt(0) }
        // A null result also clears currentItem, so no turn is marked running.
        currentItem = next
        if (next != null) {
            // Older ticks are removed first so one countdown runs at a time; the turn's seconds
            // ride in arg1.
            messageHandler.removeMessages(3)
            messageHandler.sendMessage(Message.obtain(messageHandler, 3, next.seconds, 0))
        }
    }

    open fun showHomeError(error: String?) {
        ToastUtil.shortToast(error)
    }

    // ---- photos ----

    fun openCamera() {
        takePhoto()
    }

    fun openAlbum() {
        pickFromGallery()
    }
}

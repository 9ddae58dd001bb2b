/*
 * Extension properties that give any Activity typed access to the activity_video_play views by id.
 * Each read runs findViewById again, so a property read inside a loop pays for a lookup on every
 * pass. The declared type sets findViewById's type parameter, and a view of another class fails
 * with ClassCastException only when that property is read.
 */
package kotlinx.android.synthetic.main.activity_video_play

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltenor.cutie.R
import de.hdodenhof.circleimageview.CircleImageView
import io.agora.ui.AGLinearLayout

// The views of activity_video_play.xml, as the Kotlin Android Extensions plugin would give them.

val Activity.btnFrequency: TextView get() = findViewById(R.id.btnFrequency)

/**
 * Defined on Activity only, so a fragment has to call these through its activity.
 */
val Activity.ivVague: ImageView get() = findViewById(R.id.ivVague)

val Activity.tvSends: TextView get() = findViewById(R.id.tvSends)

val Activity.tvWatchCount: TextView get() = findViewById(R.id.tvWatchCount)

val Activity.ivDandan: ImageView get() = findViewById(R.id.ivDandan)

val Activity.btnFollow: TextView get() = findViewById(R.id.btnFollow)

/**
 * Read as the hdodenhof CircleImageView, not a plain ImageView.
 */
val Activity.civHeader: CircleImageView get() = findViewById(R.id.civHeader)

val Activity.room_name: TextView get() = findViewById(R.id.room_name)

val Activity.tvPionter: TextView get() = findViewById(R.id.tvPionter)

val Activity.tvUserInfo: TextView get() = findViewById(R.id.tvUserInfo)

/**
 * Typed TextView despite the iv prefix, so callers get only TextView methods.
 */
val Activity.ivPaylingColse: TextView get() = findViewById(R.id.ivPaylingColse)

val Activity.llAutoPay: LinearLayout get() = findViewById(R.id.llAutoPay)

/**
 * The only RecyclerView accessor in this file.
 */
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)

/**
 * Typed as io.agora.ui.AGLinearLayout, like bottom_action_container.
 */
val Activity.top_area: AGLinearLayout get() = findViewById(R.id.top_area)

val Activity.btnChat: TextView get() = findViewById(R.id.btnChat)

val Activity.btnGift: TextView get() = findViewById(R.id.btnGift)

val Activity.btnQueue: TextView get() = findViewById(R.id.btnQueue)

val Activity.btnBluetooth: TextView get() = findViewById(R.id.btnBluetooth)

/**
 * Also a TextView despite the iv prefix.
 */
val Activity.ivSendMessage: TextView get() = findViewById(R.id.ivSendMessage)

val Activity.btnMore: TextView get() = findViewById(R.id.btnMore)

val Activity.llChatSend: LinearLayout get() = findViewById(R.id.llChatSend)

val Activity.bottom_action_container: AGLinearLayout get() = findViewById(R.id.bottom_action_container)

val Activity.etMessage: EditText get() = findViewById(R.id.etMessage)

/**
 * Unlike ivSendMessage and ivPaylingColse, this one really is an ImageView.
 */
val Activity.ivAutoPayIcon: ImageView get() = findViewById(R.id.ivAutoPayIcon)

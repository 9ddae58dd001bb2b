// View accessors for activity_invitation_friend, as the Kotlin synthetic plug-in generated them.
package kotlinx.android.synthetic.main.activity_invitation_friend

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.caltenor.cutie.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each access runs findViewById again on the activity's current content view; nothing is cached.
 */
val Activity.smartRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Activity.tvLookDetail: TextView get() = findViewById(R.id.tvLookDetail)
val Activity.btnCopyCode: Button get() = findViewById(R.id.btnCopyCode)
val Activity.btnCopyUrl: Button get() = findViewById(R.id.btnCopyUrl)
/**
 * The declared type sets findViewById's type parameter, so a view of another class fails with
 * ClassCastException only when the property is read.
 */
val Activity.tvCode: TextView get() = findViewById(R.id.tvCode)
val Activity.tvRole: TextView get() = findViewById(R.id.tvRole)

/*
 * Abstract base activity for presenter-driven screens that sets up locale, display density, status
 * bar look and toolbar, and runs runtime permission requests. attachBaseContext wraps the context
 * with the stored language and sets the enter transition; onCreate then applies density and status
 * bar settings, and onDestroy cancels the presenter's requests. checkPermissions stores one
 * description and one callback, runs onGranted at once when nothing is missing, or otherwise shows
 * a rationale dialog or the system prompt. onRequestPermissionsResult takes that callback once for
 * code 9096. setToolbar must run before setToolbarTitle or applyStatusBarPadding.
 */
package com.caltenor.cutie.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caltenor.cutie.R
import com.caltenor.cutie.presenter.BasePresenter
import com.lanravia.utils.AppLanguageUtils
import com.lanravia.utils.DensityUtils
import com.lanravia.utils.PreferDefaultUtils
import com.lanravia.utils.StatusBarUtils

abstract class BaseActivity<T : BasePresenter<*>> : AppCompatActivity(),
View.OnClickListener {

    // Also reached through getPresenter()/setPresenter(); the accessors get other JVM names.
    var presenter: T? = null
        @JvmName("presenter") get
        @JvmName("presenter") set
    /**
     * Set by checkPermissions from a String or a positive string resource id and kept between
     * calls, so a call passing neither reuses the previous text.
     */
    private var permissionDescription: String? = null
    private var storagePermissionRequested = false
    /**
     * Every permission sent through the system request path in this instance; addAll returning
     * false tells a repeat from a first request.
     */
    private val askedPermissions = HashSet<String>()
    /**
     * Holds at most one pending callback; a new checkPermissions call replaces an earlier one
     * whose result has not arrived yet.
     */
    private var permissionCallback: PermissionCallback? = null

    private var toolbar: Toolbar? = null
    private var toolbarListener: ToolbarClickListener? = null
    /**
     * A color resource id, not a color value; it is resolved with resources.getColor each time the
     * status bar is painted.
     */
    @ColorRes
    private var statusBarColor = R.color.k_transparent

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DensityUtils.setDensity(application, this)
        // On API 23+ initStatusBar replaces systemUiVisibility with only the light-icon flag;
        // setLightStatusBar then keeps or clears that bit, so a subclass returning false from
        // isLightStatusBar ends with dark-bar settings.
        initStatusBar()
        setLightStatusBar(isLightStatusBar())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun <V : View?> findViewById(id: Int): V {
        return super.findViewById<V>(id)
    }


    override fun onDestroy() {
        if (presenter != null) {
            // A null presenter is skipped, so screens without one can still extend this class.
            presenter!!.cancelRequests()
        }
        super.onDestroy()
    }


    override fun onClick(v: View) {
    }

    private fun hideActionBarTitle() {
        val bar = supportActionBar
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(false)
            bar.setHomeButtonEnabled(false)
        }
    }

    private fun requestPermissionOrOpenSettings(description: String, requestCode: Int,
                                                permissions: Array<out String>) {
        // When any permission needs a rationale, the description goes into a dialog whose positive
        // button gets the permissions and request code; no system request is made from here in
        // that branch.
        val shouldRationale = shouldShowPermissionRationale(permissions)
        if (shouldRationale) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.toast))
            builder.setMessage(description)
            builder.setPositiveButton(resources.getString(R.string.empower), PermissionClickListener(this, permissions, requestCode))
            builder.show()
        } else {
            // Sent even when the settings screen is opened right after it.
            ActivityCompat.requestPermissions(this, permissions, requestCode)
            // The first time this branch runs, storage permission is also requested with code 23.
            // The app details settings screen opens only for permissions all asked here before,
            // which need no rationale now because they were denied for good.
            if (!askedPermissions.addAll(permissions)) {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + packageName)
                startActivity(intent)
            } else if (!storagePermissionRequested) {
                // 第一次先申请存储权限，之后再跳转到应用设置页
                storagePermissionRequested = true
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 23)
            }
        }
    }

    /**
     * Stops at the first permission not granted; an empty array counts as granted.
     */
    private fun hasPermissions(permissions: Array<out String>): Boolean {
        var granted = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }
        return granted
    }

    /**
     * True as soon as one permission needs a rationale; an empty array gives false.
     */
    private fun shouldShowPermissionRationale(permissions: Array<out String>): Boolean {
        var showRationale = false
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showRationale = true
                break
            }
        }
        return showRationale
    }

    /**
     * Home icon, title and show/hide animation are switched together; without a support action bar
     * nothing happens.
     */
    private fun setActionBarVisible(show: Boolean) {
        val bar = supportActionBar
        if (bar != null) {
            if (show) { // show
                bar.setDisplayShowHomeEnabled(true)
                bar.setShowHideAnimationEnabled(true)
                bar.setDisplayShowTitleEnabled(true)
            } else {
                bar.setDisplayShowHomeEnabled(false)
                bar.setShowHideAnimationEnabled(false)
                bar.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**** 过渡动画
     */
    protected fun applyTransitionAnimation() {
        // Called from attachBaseContext, so the override applies as this activity opens.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    /**
     * Subclasses override this to get dark-bar settings; it is read by onCreate and
     * applyTranslucentStatusBar.
     */
    open fun isLightStatusBar(): Boolean {
        return true
    }

    /**
     * The toolbar content moves down by the status bar height; toolbar is dereferenced with !!, so
     * setToolbar must have run.
     */
    protected fun applyStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 添加Toolbar topPadding (pad the space where statusbar locates)
            toolbar!!.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        }
    }

    //透明状态栏
    protected fun applyTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            var decorView = window.decorView
            // Layout fullscreen lets content draw under the status bar; the light flag is added
            // only when isLightStatusBar is true.
            val option = if (isLightStatusBar()) {//亮色
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else {//暗色
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // This assignment replaces every earlier systemUiVisibility flag, including one set by
            // setLightStatusBar.
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = resources.getColor(statusBarColor)
            }
        }
    }

    /**
     *  设置状态栏黑色字体图标
     */
    fun initStatusBar() {
        // Three ranges: API 19–20 only sets fitsSystemWindows; API 21+ paints the bar with
        // statusBarColor; API 23+ also sets the light-icon flag first. Below API 19 nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //适配android4.4
            window.decorView.fitsSystemWindows = true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //沉浸式状态栏
            if (Build.VERSION.SDK_INT >= 23) { //android 6.0以上，设置状态栏图标和字体颜色,安卓4.4-6.0没有此功能
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = resources.getColor(statusBarColor)
        }
    }

    /**
     * 设置Toolbar
     */
    fun setToolbar(mToolbar: Toolbar) {
        // The navigation (left) button click goes to a NavigationClickListener built with this
        // activity.
        toolbar = mToolbar
        setSupportActionBar(mToolbar)
        toolbar!!.setNavigationOnClickListener(NavigationClickListener(this))
    }

    interface ToolbarClickListener {
        /**
         * toolbar左侧按钮点击监听
         * @param view
         */
        fun onNavigationClick(view: View)
    }

    /**
     * An empty result array counts as not granted. Example: [GRANTED, DENIED] makes firstOrNull
     * find DENIED, so false; [GRANTED, GRANTED] gives null, so true.
     */
    fun isAllGranted(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) return false
        return grantResults.firstOrNull { grantResult ->
            grantResult != PackageManager.PERMISSION_GRANTED
        }?.let {
            false
        } ?: true
    }

    fun setToolbarTitle(title: String, showActionBar: Boolean, showStatusBarPadding: Boolean) {
        // The action bar title is blanked so only the TextView R.id.tv_default_toolbar shows the
        // text; the toolbar layout needs a TextView with that id.
        supportActionBar?.setTitle("")
        toolbar?.let { (it.findViewById<View>(R.id.tv_default_toolbar) as TextView).text = title }
        // The false path only hides the home icon and button; the title display flag stays as
        // before.
        if (showActionBar) setActionBarVisible(true) else hideActionBarTitle()
        if (showStatusBarPadding) applyStatusBarPadding()
    }

    /**
     * Only the light-status-bar bit changes. Example: LAYOUT_FULLSCREEN|LIGHT_STATUS_BAR with
     * false becomes LAYOUT_FULLSCREEN alone; other bits survive.
     */
    fun setLightStatusBar(boolean: Boolean) {
        val decorView: View = window.decorView
        var statusBarColorValue: Int
        statusBarColorValue = if (boolean) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = statusBarColorValue
    }

    fun getPresenter(): T? {
        return presenter
    }

    fun setPresenter(presenter: T) {
        this.presenter = presenter
    }

    /**
     * Created on the first lookup and keyed by view id; it lives as long as this activity.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Finds a view by id once and keeps it; a missing view is looked up again on the next call.
     */
    open fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache!![id] = view
            }
        }
        return view
    }

    /**
     * Both aliases delegate to findViewCached, so overriding it changes all three lookups.
     */
    open fun findCachedViewById(id: Int): View? = findViewCached(id)

    open fun findCachedView(id: Int): View? = findViewCached(id)

    /**
     * On API 23+ with a missing permission, a description must have come from this call or an
     * earlier one, since it is read with !!.
     */
    fun checkPermissions(permissionDes: Any, runnable: PermissionCallback, vararg permissions: String) {
        if (permissionDes is String) {
            permissionDescription = permissionDes
        }
        if (permissionDes is Int && permissionDes > 0) {
            permissionDescription = resources.getText(permissionDes).toString()
        }
        // An empty permission list returns before the callback is stored, so neither onGranted nor
        // onDenied ever runs.
        if (permissions.isEmpty()) return


        this.permissionCallback = runnable
        // Below API 23 permissions are granted at install time, so the callback runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermissions(permissions)) {
                if (permissionCallback != null) {
                    permissionCallback!!.onGranted()
                    permissionCallback = null
                }
            } else {
                requestPermissionOrOpenSettings(permissionDescription!!,
                        permissionRequestCode, permissions)
            }
        } else {
            if (permissionCallback != null) {
                permissionCallback!!.onGranted()
                permissionCallback = null
            }
        }

    }

    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only code 9096 reaches the callback; the one-time storage request with code 23 and every
        // other code go to super.
        when (requestCode) {
            permissionRequestCode -> {
                // The callback is cleared before it runs, so a later result can't fire it twice and
                // a request it makes itself keeps its own callback.
                val callback = permissionCallback ?: return
                permissionCallback = null
                if (isAllGranted(grantResults)) {
                    callback.onGranted()
                } else {
                    callback.onDenied()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    /**
     * Declared after the methods, but like any property it is set when the instance is
     * constructed, before any request.
     */
    private val permissionRequestCode = 9096


    /**
     * The stored language wraps the new base context before super sees it, and is then applied to
     * this activity as well.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
                AppLanguageUtils.attachBaseContext(newBase, PreferDefaultUtils.getInstance().getLanguages()));
        AppLanguageUtils.changeAppLanguage(this, PreferDefaultUtils.getInstance().getLanguages())
        applyTransitionAnimation()
    }


    companion object {
        @JvmStatic
        fun getToolbarListener(baseActivity: BaseActivity<*>): ToolbarClickListener? {
            return baseActivity.toolbarListener
        }
    }

}

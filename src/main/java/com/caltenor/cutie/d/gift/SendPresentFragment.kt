/*
 * Bottom-sheet dialog where a user picks a gift or coupon from a two-tab pager and sends it to a
 * live session. newInstance stores the session and live ids as arguments, onCreate reads them, and
 * onViewCreated wires the pager, tab radio group, buttons and a PresentPresenter. The selection
 * arrives from outside through setSelectedData; the send button passes it to the presenter, whose
 * PresentView callbacks show toasts or, in hideWithdrawProgress, build a SessionState and send it
 * through the host activity. Views are looked up through findView's cache, which is cleared when
 * the view is destroyed.
 */
package com.caltenor.cutie.d.gift

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.caltenor.cutie.R
import com.caltenor.cutie.ViewIds
import com.caltenor.cutie.base.BaseDialogFragment
import com.caltenor.cutie.ble.ValueHolder
import com.caltenor.cutie.ble.session.SessionState
import com.caltenor.cutie.component.adapter.PresentPagerAdapter
import com.caltenor.cutie.custom_wiew.NoScrollViewPager
import com.caltenor.cutie.presenter.PresentPresenter
import com.caltenor.cutie.ui.activity.ExchangeActivity
import com.caltenor.cutie.ui.activity.BaseActivity
import com.caltenor.cutie.ui.activity.VideoPlayActivity
import com.caltenor.cutie.view.PresentView
import com.google.gson.Gson
import com.pelvalin.http.model.wallet.response.QueryBasicsCouponsInfo
import com.pelvalin.http.model.wallet.response.QueryBasicsGiftsInfo
import com.pelvalin.http.utils.PreferUserUtils
import com.lanravia.utils.ToastUtil
import app.loading.LoadingDialog

class SendPresentFragment : BaseDialogFragment<PresentPresenter>(), ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener,
    PresentView {

    /**
     * Id-to-view cache for findView, created on first use and cleared in onDestroyView so views of
     * a destroyed layout are not returned.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Set by setSelectedData; index 1000 marks a gift, any other index a coupon, and value holds
     * the matching data object.
     */
    private var selectedData: ValueHolder? = null
    /**
     * Read from the "sid" argument in onCreate and passed to sendPresent.
     */
    private var sessionId: String? = null
    /**
     * Read from the "lid" argument in onCreate; stays 0 until then.
     */
    private var liveId: Long = 0

    override fun showWithdrawError(s: String) {
        ToastUtil.shortToast(s)
    }

    override fun showWithdrawMessage(s: String) {
        ToastUtil.shortToast(resources.getString(R.string.no_counpon))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_send_present, container, false)

    override fun showLoading() {
        LoadingDialog.dismissInstance()
    }

    override fun onPageScrollStateChanged(p0: Int) {}

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = findView<NoScrollViewPager>(ViewIds.viewPager)
        viewPager.adapter = PresentPagerAdapter(childFragmentManager)
        // Pager swipes call onPageSelected, which checks the matching tab.
        findView<NoScrollViewPager>(ViewIds.viewPager).setOnPageChangeListener(this)
        // Shows the coin balance stored for the logged-in user.
        findView<TextView>(ViewIds.tvCoins).text = PreferUserUtils.getInstance().login.coins.toString()
        findView<RadioGroup>(ViewIds.rgTabHome).setOnCheckedChangeListener(this)
        findView<Button>(ViewIds.btnSendGift).setOnClickListener(this)
        findView<TextView>(ViewIds.tvToExchange).setOnClickListener(this)
        // The presenter is created here, so presenter!! in onClick holds only after the view
        // exists.
        presenter = PresentPresenter()
        presenter!!.attachView(this)
        val checkView = findView<RadioButton>(ViewIds.rbFollow)
        // The checked-change listener is registered above, so this first check is already reported
        // to onCheckedChanged.
        checkView.isChecked = true
    }

    fun setSelectedData(data: ValueHolder) {
        this.selectedData = data
    }

    override fun hideLoading() {
        LoadingDialog.showLoading(activity)
    }

    override fun initViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here stops findView from handing out views of the old layout if the
        // view is created again.
        initViews()
    }

    /**
     * Page 0 maps to rbFollow and any other page to rbReCommend; the early return skips setting a
     * tab that is already checked.
     */
    override fun onPageSelected(index: Int) {
        when (index) {
            0 -> {
                if (findView<RadioButton>(ViewIds.rbFollow).isChecked) {
                    return
                }
                findView<RadioButton>(ViewIds.rbFollow).isChecked = true
            }
            else -> {
                if (findView<RadioButton>(ViewIds.rbReCommend).isChecked) {
                    return
                }
                findView<RadioButton>(ViewIds.rbReCommend).isChecked = true
            }
        }
    }

    companion object {

        val sidKey = "sid"
        val lidKey = "lid"
        /**
         * The uid argument is stored under "sid" and liveId under "lid", the keys onCreate reads
         * back.
         */
        fun newInstance(uid: String, liveId: Long): SendPresentFragment {
            val fragment = SendPresentFragment()
            val bundle = Bundle()
            bundle.putString(sidKey, uid)
            bundle.putLong(lidKey, liveId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomFragmentDialog)
        // arguments!! throws if the fragment was made without newInstance.
        sessionId = arguments!!.getString(sidKey)
        liveId = arguments!!.getLong(lidKey)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        // The dialog window is pinned to the bottom, as wide as the display and dimen_327 high,
        // with the bottom animation.
        dialog?.apply {
            window!!.setWindowAnimations(R.style.bottomWindowAnim)
            val lp = window!!.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = window!!.windowManager.defaultDisplay.width
            lp.height = resources.getDimensionPixelOffset(R.dimen.dimen_327)
            window!!.attributes = lp
        }
    }

    // Looks up views under the fragment's root and caches them by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findView(id: Int): T {
        // Misses are looked up in the current root view and stored; if there is no root view, or
        // no view with that id, null is returned and nothing is cached.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var tempView: View? = viewCache?.get(id)
        if (tempView == null) {
            tempView = view?.findViewById<View>(id) ?: return null as T
            viewCache!![id] = tempView
        }
        return tempView as T
    }

    override fun showWithdrawSuccess() {

        ToastUtil.shortToast(getString(R.string.send_present_amount_less))
        ExchangeActivity.start(context!!)
    }

    /**
     * The host activity must be a VideoPlayActivity (a BaseActivity), or a cast throws.
     * selectedData must already be set.
     */
    override fun hideWithdrawProgress() {
        (activity as VideoPlayActivity).refreshUserCoins()
        // The message gets the user's login plus page 1 with the gift data for index 1000, or page
        // 2 with the coupon data otherwise.
        val sessionState = SessionState()
        sessionState.login = PreferUserUtils.getInstance().login
        val selectedData = selectedData!!
        if (selectedData.index == 1000) {
            sessionState.page = 1
            sessionState.gifts = selectedData.value as QueryBasicsGiftsInfo.Data?
        } else {
            sessionState.page = 2
            sessionState.coupons = selectedData.value as QueryBasicsCouponsInfo.Data?
        }
        (activity as BaseActivity<*>).sendMessage(BaseActivity.getMessageType(),Gson().toJson(sessionState), ImMessageCallback(this, sessionState))
    }

    /**
     * Tab checks drive the pager: rbFollow shows page 0, rbReCommend page 1, and the checked tab's
     * text is set bold while the other's is set normal.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbFollow -> {
                findView<NoScrollViewPager>(ViewIds.viewPager).currentItem = 0
                findView<RadioButton>(ViewIds.rbFollow).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findView<RadioButton>(ViewIds.rbReCommend).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            R.id.rbReCommend -> {
                findView<NoScrollViewPager>(ViewIds.viewPager).currentItem = 1
                findView<RadioButton>(ViewIds.rbFollow).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findView<RadioButton>(ViewIds.rbReCommend).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            else -> {

            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btnSendGift -> {
                // Sending needs both a selection and a value; otherwise a toast asks the user to
                // pick one.
                if (selectedData == null || selectedData!!.value == null) {
                    ToastUtil.shortToast(getString(R.string.send_present_select_gift))
                    return
                }
                val selectedData = selectedData!!
                // For index 1000 the call gets type 1000 and the gift's gid; for any other index
                // it gets type 2000 and the coupon's cid.
                presenter!!.sendPresent(if (selectedData.index == 1000) 1000 else 2000, if (selectedData.index == 1000) (selectedData.value as QueryBasicsGiftsInfo.Data).gid!! else (selectedData.value as QueryBasicsCouponsInfo.Data).cid!!, liveId, sessionId!!)
            }
            R.id.tvToExchange -> {
                // Opens ExchangeActivity; context!! throws if the fragment is detached.
                ExchangeActivity.start(context!!)
            }
        }
    }

    override fun onError(error: String) {
        ToastUtil.shortToast(error)
    }
}

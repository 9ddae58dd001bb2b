/*
 * Manages digital-currency addresses. The adapter's first row (type 1) holds a blank
 * AddDigitalParam in a CurrencyManagerHolder whose submit goes straight to addDigital; the rows
 * after it (type 2) are the addresses from queryDigital. A successful add comes back as
 * hideDigitalList, which queries again and rebuilds the whole list. A delete comes back as
 * showDigitalEmpty, which removes the row at selectedPosition.
 */
package com.caltenor.cutie.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.multitype.ItemViewHolder
import app.recycler.multitype.MultiTypeAdapter
import app.recycler.multitype.ViewHolderFactory
import com.caltenor.cutie.R
import com.caltenor.cutie.base.BaseActivity
import com.caltenor.cutie.holder.CurrencyAddressHolder
import com.caltenor.cutie.holder.CurrencyManagerHolder
import com.caltenor.cutie.presenter.DigitalPresenter
import com.caltenor.cutie.view.DigitalView
import com.lanravia.utils.ToastUtil
import com.pelvalin.http.model.wallet.request.AddDigitalParam
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * My digital-currency addresses: the add form on top, then one row per address; a row's delete
 * mark asks through ItemActionDialog and deletes that address.
 */
class CurrencyManagerActivity : BaseActivity<DigitalPresenter>(), DigitalView, ViewHolderFactory {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CurrencyManagerActivity::class.java))
        }
    }

    private lateinit var adapter: MultiTypeAdapter
    /**
     * Adapter position of the address to delete, read by showDigitalEmpty. The add form sits at 0,
     * so an address's position is its list index plus 1; for example, the second address is at 2.
     */
    var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency_manager)
        applyTranslucentStatusBar()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarTitle(getString(R.string.wallet_currency_manager_title), true, true)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Load-more is off because the whole list arrives in one query.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(CurrencyRefreshListener(this))
        adapter = MultiTypeAdapter(this)
        adapter.setViewHolderFactory(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        setPresenter(DigitalPresenter())
        getPresenter()!!.attachView(this)
        getPresenter()!!.queryDigital()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V : ItemViewHolder<*>> createViewHolder(container: ViewGroup, viewType: Int): V {
        // Type 1 is the add form; any other type is an address row.
        return if (viewType == 1) {
            // The click's first argument is ignored; the param carries what was entered in the
            // form.
            CurrencyManagerHolder(container, ItemViewHolder.OnItemClickListener<AddDigitalParam> { _, param ->
                getPresenter()!!.addDigital(param)
            }) as V
        } else {
            CurrencyAddressHolder(container, CurrencyItemClickListener(this)) as V
        }
    }

    override fun showDigitalList(list: ArrayList<QueryDigitalInfo.Item>?) {
        // Resetting first makes each load rebuild the list: the form goes back to position 0 and
        // the addresses start at 1.
        adapter.reset()
        adapter.addItem(AddDigitalParam(), 1)
        adapter.addItems(list, 2)
    }

    /** An address was added: the list is loaded again. */
    override fun hideDigitalList() {
        getPresenter()!!.queryDigital()
    }

    /** The selected address was deleted: its row goes. */
    override fun showDigitalEmpty() {
        adapter.removeItem(selectedPosition)
    }

    override fun showDigitalError(message: String?) {
        ToastUtil.shortToast(message)
    }

    override fun showDigitalMessage(message: String?) {
        ToastUtil.shortToast(message)
    }

    override fun showDigitalNotice(message: String?) {
        ToastUtil.shortToast(message)
    }

    override fun showLoading() {
        // Called by the presenter; here it only stops the pull-to-refresh animation.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

    override fun hideLoading() {
    }

    override fun onError(message: String) {
        ToastUtil.shortToast(message)
    }
}

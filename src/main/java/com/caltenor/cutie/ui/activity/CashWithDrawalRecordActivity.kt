/*
 * Lists withdrawal records in a RecyclerView backed by a MultiTypeAdapter, with this activity
 * acting as the view-holder factory and as the view of ExtractListPresenter. Pull and load-more
 * gestures go to CashRecordRefreshListener, and results come back through the show methods: one
 * resets the adapter before adding, the other only appends. The callbacks that end a gesture tell
 * the SmartRefreshLayout to stop its refresh or load-more animation.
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
import com.caltenor.cutie.holder.CashRecordHolder
import com.caltenor.cutie.presenter.ExtractListPresenter
import com.caltenor.cutie.view.ExtractListView
import com.lanravia.utils.ToastUtil
import com.pelvalin.http.model.login.response.ApplayExtractInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * My withdrawal requests, page by page (pull to refresh, load more).
 */
class CashWithDrawalRecordActivity : BaseActivity<ExtractListPresenter>(), ExtractListView, ViewHolderFactory {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CashWithDrawalRecordActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before the presenter is attached, so the view callbacks that use it run
     * after it is set.
     */
    private lateinit var adapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_with_drawal_record)
        applyTranslucentStatusBar()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarTitle(getString(R.string.cash_with_drawal_menu), true, true)
        // A single listener handles both pull-to-refresh and load-more.
        refreshLayout().setOnRefreshLoadMoreListener(CashRecordRefreshListener(this))
        adapter = MultiTypeAdapter(this)
        adapter.setViewHolderFactory(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        setPresenter(ExtractListPresenter())
        // The view is attached before refresh so the first reply has somewhere to go; the !!
        // relies on getPresenter returning the presenter just set.
        getPresenter()!!.attachView(this)
        getPresenter()!!.refresh()
    }

    /**
     * Looked up on each call rather than kept in a field.
     */
    private fun refreshLayout(): SmartRefreshLayout = findViewById(R.id.smartRefreshLayout)

    @Suppress("UNCHECKED_CAST")
    override fun <V : ItemViewHolder<*>> createViewHolder(container: ViewGroup, viewType: Int): V =
        CashRecordHolder(container) as V

    /** The first page (ExtractListSubscriber hands it here on a refresh). */
    override fun showExtractMore(items: List<ApplayExtractInfo.Data.Item>?) {
        // Clearing first makes a page here replace the list, where showExtractList appends to it.
        adapter.reset()
        adapter.addItems(items, 1)
    }

    /** A further page. */
    override fun showExtractList(items: List<ApplayExtractInfo.Data.Item>?) {
        adapter.addItems(items, 1)
    }

    override fun showExtractError(message: String?) {
        ToastUtil.shortToast(message)
    }

    override fun showLoadingEmpty() {
        // Stops the pull-to-refresh animation.
        refreshLayout().finishRefresh()
    }

    override fun hideLoadingEmpty() {
    }

    override fun showLoadMoreStart() {
        refreshLayout().finishLoadMore()
    }

    override fun showLoadMoreEnd() {
    }

    override fun showRefreshEnd() {
        // Like showLoadMoreStart, this stops the load-more animation, not the refresh one.
        refreshLayout().finishLoadMore()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(message: String) {
        ToastUtil.shortToast(message)
    }
}

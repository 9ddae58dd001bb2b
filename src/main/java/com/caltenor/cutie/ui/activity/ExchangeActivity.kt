/*
 * Lists exchange options grouped by country and payment mode. onCreate attaches ExchangePresenter
 * and asks it for prices. Its callbacks fill a country spinner, and choosing a country rebuilds
 * the content area with one expandable view per payment mode, each showing that mode's prices.
 * Pull-to-refresh goes through ExchangeRefreshListener, and a transaction id returned by the
 * presenter opens a payment web page.
 */
package com.caltenor.cutie.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.loading.LoadingDialog
import com.caltenor.cutie.R
import com.caltenor.cutie.ViewIds
import com.caltenor.cutie.base.BaseActivity
import com.caltenor.cutie.contract.ExchangeView
import com.caltenor.cutie.presenter.ExchangePresenter
import com.pelvalin.http.model.wallet.response.QueryBasicsPricesInfo
import com.pelvalin.http.net.ModelCProxy
import com.pelvalin.http.utils.PreferUserUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanravia.utils.ToastUtil
import com.lanravia.view.ExpendView

class ExchangeActivity : BaseActivity<ExchangePresenter>(), ExchangeView, AdapterView.OnItemSelectedListener {

    /**
     * Null until showPricesList runs. Positions reported by the spinner are indices into this
     * list.
     */
    private var countries: ArrayList<QueryBasicsPricesInfo.Data.Country>? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ExchangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange)
        applyTranslucentStatusBar()
        setToolbar(findViewById<Toolbar>(ViewIds.toolbar))
        setToolbarTitle(getString(R.string.exchange_title), true, true)

        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).setEnableLoadMore(false)
        // Load-more is turned off above, so only the pull-down refresh gesture is active.
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).setOnRefreshListener(ExchangeRefreshListener(this))

        val textView: TextView = findViewById(ViewIds.tvCoins)
        // This reads the stored login once, so the balance shown is the value at creation.
        val coins = PreferUserUtils.getInstance().getLogin().coins
        textView.text = coins.toString()
        findViewById<LinearLayout>(ViewIds.llTNB).setOnClickListener(this)

        // The presenter must be set and attached before loadPrices, so that its callbacks have a
        // view to reach.
        setPresenter(ExchangePresenter())
        presenter!!.attachView(this)
        presenter!!.loadPrices()
    }

    public override fun onError(error: String) {
        ToastUtil.shortToast(error)
    }

    public override fun hideLoading() {
        LoadingDialog.showLoading(this)
    }

    public override fun showPricesList(countries: ArrayList<QueryBasicsPricesInfo.Data.Country>?) {
        if (countries!=null){
            // Countries without an English name get no spinner label, so they are left out of the
            // list too and spinner positions stay list indices.
            this.countries = ArrayList(countries.filter { it.names_en != null })
            // The labels are collected in the same order as the filtered list. For input [A, (no
            // name), B], the labels are [A, B] and positions 0 and 1 map to A and B.
            val temp = ArrayList<String>()
            for (country in countries) {
                country.names_en?.let {
                    temp.add(it)
                }
            }
            val adapter = ArrayAdapter(
                this@ExchangeActivity,
                android.R.layout.simple_spinner_item,
                temp
            )
            findViewById<Spinner>(ViewIds.spinner).adapter = adapter
            // When an adapter is set, Spinner reports its first item as selected, so the first
            // country's modes appear without a tap.
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = this
        }
    }

    public override fun showLoading() {
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).finishRefresh()
        LoadingDialog.dismissInstance()
    }

    public override fun showPricesMessage(msg: String?) {
        ToastUtil.shortToast(msg)
    }

    public override fun showPricesError(txn_id: String?) {
        // No separator is added, so payUrl must end with one. For txn_id "T1", the result is
        // payUrl + "airtime/begin?type=3&txn_id=T1&browser_type=mobile-web". A null id is inserted
        // as the text "null".
        val url =
            ModelCProxy.getInstance().payUrl + "airtime/begin?type=3&txn_id=" + txn_id + "&browser_type=mobile-web"
        WebActivity.Companion.start(this, url)
    }

    public override fun showPricesNotice(msg: String?) {
        ToastUtil.shortToast(msg)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.llTNB -> {
                DigitalCurrencyActivity.start(this)
            }
        }
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // If no price list has arrived yet, countries is null and the selection is ignored.
        val country = countries?.get(position)
        if (country!=null){
            val modeList = country.modeList
            val viewGroup: LinearLayout = findViewById(ViewIds.llContent)
            // The old views are cleared first, so switching countries replaces the modes instead
            // of adding to them.
            viewGroup.removeAllViews()
            for (mode in modeList!!) {
                val expendView =
                    LayoutInflater.from(this).inflate(R.layout.exchange_item, null) as ExpendView<QueryBasicsPricesInfo.Data.Country.Mode, QueryBasicsPricesInfo.Data.Country.Mode.Price>
                // Each view gets the mode as its header and the mode's prices as its children.
                // PayTypeBinder draws the header and PriceItemBinder draws each price.
                expendView.setData(
                    mode,
                    mode.pricesList,
                    PayTypeBinder(this, mode),
                    PriceItemBinder(this)
                )
                findViewById<LinearLayout>(ViewIds.llContent).addView(expendView)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}

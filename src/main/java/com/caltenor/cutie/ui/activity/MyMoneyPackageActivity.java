/*
 * Wallet screen that shows the user's coin total. onCreate sets up the toolbar, a pull-to-refresh
 * layout with load-more turned off, and click handlers for the exchange, spending-detail and
 * withdrawal rows, then attaches a CoinsPresenter and asks it to refresh. The presenter reports
 * back through the CoinsView methods: showCoinsInfo writes the total both to the screen and to the
 * stored login data, and showLoadingEmpty ends the pull-to-refresh animation. A new intent
 * delivered to an existing instance triggers another refresh.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.CoinsPresenter;
import com.caltenor.cutie.presenter.PagingPresenter;
import com.caltenor.cutie.view.CoinsView;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo;
import com.pelvalin.http.utils.PreferUserUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

public final class MyMoneyPackageActivity extends BaseActivity<CoinsPresenter> implements CoinsView {
    public static final Companion launcher = new Companion();
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context content) {
            content.startActivity(new Intent(content, MyMoneyPackageActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money_package);
        applyTranslucentStatusBar();
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        setToolbar(toolbar);
        String string = getString(R.string.my_wallet);
        setToolbarTitle(string, true, true);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout);
        // With load-more off, the refresh listener set below is the only way this layout starts a
        // request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout = (SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new MyMoneyPackageRefreshListener(this));
        ((LinearLayout) getCachedView(ViewIds.rlExchange)).setOnClickListener(this);
        ((LinearLayout) getCachedView(ViewIds.rlConsumptionDetail)).setOnClickListener(this);
        ((LinearLayout) getCachedView(ViewIds.rlCashWithdrawal)).setOnClickListener(this);
        // The presenter is set and attached before refresh is called, so the refresh results have
        // this activity as their view.
        setPresenter(new CoinsPresenter());
        CoinsPresenter presenter = getPresenter();
        presenter.attachView(this);
        presenter = getPresenter();
        presenter.refresh();
    }

    @Override
    public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void showCoinsInfo(QueryUserCoinsInfo.Data data) {
        // A null data leaves both the displayed total and the stored total unchanged.
        if (data != null) {
            TextView tvCoins = (TextView) getCachedView(ViewIds.tvCoins);
            tvCoins.setText(String.valueOf(data.getTotalAmount()));
            PreferUserUtils instance = PreferUserUtils.getInstance();
            // Keeps the cached login's coin count equal to the value shown; a total of 120
            // displays "120" and sets coins to 120.
            instance.getLogin().setCoins(data.getTotalAmount());
        }
    }

    @Override
    public void showCoinsError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void hideLoadingEmpty() {
    }

    @Override
    public void showLoadingEmpty() {
        ((SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout)).finishRefresh();
    }

    @Override
    public void showLoadMoreEnd() {
    }

    @Override
    public void showRefreshEnd() {
        ((SmartRefreshLayout) getCachedView(ViewIds.smartRefreshLayout)).finishLoadMore();
    }

    @Override
    public void showLoadMoreStart() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null check skips the refresh when no presenter has been set yet.
        PagingPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Calls findViewById only when the map holds no view for that id; null results are stored but
     * looked up again on the next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each row opens its own screen, and ids without a case are ignored.
        switch (view.getId()) {
            case R.id.rlCashWithdrawal:
                CashWithDrawalActivity.companion.start(this);
                break;
            case R.id.rlConsumptionDetail:
                BudgetDetailActivity.Companion.start(this);
                break;
            case R.id.rlExchange:
                ExchangeActivity.Companion.start(this);
                break;
            default:
                break;
        }
    }
}

/*
 * Screen for withdrawing income. On creation it wires the toolbar, a throttled record menu,
 * pull-to-refresh and the amount field, then attaches a WalletPresenter and asks it for the
 * current income. The presenter answers through the WalletView callbacks. showIncomeInfo keeps the
 * returned data in incomeData and shows the balance, and that data later fills the withdraw-all
 * button and supplies the conversion scale on submit. hideIncomeLoading reloads the income, so the
 * shown balance is fetched again.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.WalletPresenter;
import com.caltenor.cutie.view.WalletView;
import com.pelvalin.http.model.wallet.response.QueryUserIncomeInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanravia.utils.ToastUtil;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.loading.LoadingDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CashWithDrawalActivity extends BaseActivity<WalletPresenter> implements WalletView {

    /**
     * Last income data received; it stays null until the first non-null load and is never cleared
     * by a null result.
     */
    @Nullable private QueryUserIncomeInfo.Data incomeData;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_with_drawal);

        applyTranslucentStatusBar();
        setToolbar((Toolbar) findViewCached(ViewIds.toolbar));
        setToolbarTitle(getString(R.string.cash_with_drawal_activity_title), true, true);

        ((TextView) findViewCached(ViewIds.tv_default_menu)).setVisibility(View.VISIBLE);
        ((TextView) findViewCached(ViewIds.tv_default_menu)).setText(getString(R.string.cash_with_drawal_menu));
        // Menu clicks are throttled to one per second
        RxView.clicks((TextView) findViewCached(ViewIds.tv_default_menu)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new CashRecordMenuAction(this));

        ((SmartRefreshLayout) findViewCached(ViewIds.smartRefreshLayout)).setEnableLoadMore(false);
        ((SmartRefreshLayout) findViewCached(ViewIds.smartRefreshLayout)).setOnRefreshListener(new CashWithdrawalRefreshListener(this));

        ((EditText) findViewCached(ViewIds.etInputMoney)).addTextChangedListener(new AmountTextWatcher(this));

        ((Button) findViewCached(ViewIds.btnUpAll)).setOnClickListener(this);
        ((Button) findViewCached(ViewIds.btnSubmit)).setOnClickListener(this);

        // The presenter is attached before loadIncome so that its answers reach this activity's
        // WalletView methods.
        setPresenter(new WalletPresenter());
        getPresenter().attachView(this);
        getPresenter().loadIncome();
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnUpAll:
                // Copies the full balance into the input field, and does nothing until income data
                // has been loaded.
                if (this.incomeData != null) ((EditText) findViewCached(ViewIds.etInputMoney)).setText(String.valueOf(incomeData.getBalanceAmount()));
                break;
            case R.id.btnSubmit:
                int amount;
                try {
                    // Only whole numbers are accepted: input such as 12.5, or an empty field,
                    // throws and ends in the toast below.
                    amount = Integer.parseInt(((EditText) findViewCached(ViewIds.etInputMoney)).getText().toString());
                } catch (NumberFormatException e) {
                    // Not a whole number within int range: ask for the amount again
                    ToastUtil.shortToast(getString(R.string.wallet_input_amount));
                    break;
                }
                // The entered amount is converted with the scale reported by the server
                int coins = (int) Math.floor((double) amount * Double.parseDouble(incomeData.getScale()));
                // Both the typed amount and the derived coin count are sent to the presenter.
                getPresenter().applyExtract(amount, coins);
                break;
            default:
                break;
        }
    }

    @Override public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    /**
     * Shows the withdrawal-success message and asks the presenter to load the income again.
     */
    @Override public void hideIncomeLoading() {
        ToastUtil.shortToast(getResources().getString(R.string.cash_with_drawal_success));
        getPresenter().loadIncome();
    }

    @Override public void showIncomeError(String message) {
        ToastUtil.shortToast(message);
    }

    @Override public void showIncomeMessage(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * Ends the pull-to-refresh animation and dismisses the shared loading dialog.
     */
    @Override public void showLoading() {
        ((SmartRefreshLayout) findViewCached(ViewIds.smartRefreshLayout)).finishRefresh();
        LoadingDialog.dismissInstance();
    }

    /**
     * A null result leaves the previous data and balance text in place.
     */
    @Override public void showIncomeInfo(@Nullable QueryUserIncomeInfo.Data data) {
        if (data != null) {
            incomeData = data;
            ((TextView) findViewCached(ViewIds.tvCoins)).setText(String.valueOf(data.getBalanceAmount()));
        }
    }

    /**
     * Shows the loading dialog, which showLoading later dismisses.
     */
    @Override public void hideLoading() {
        LoadingDialog.showLoading(this);
    }

    @Nullable public final QueryUserIncomeInfo.Data getIncomeData() {
        return incomeData;
    }

    /**
     * Static entry point, used as CashWithDrawalActivity.companion.start(context).
     */
    public static final CashWithDrawalActivity.Companion companion = new CashWithDrawalActivity.Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Launches this screen with an explicit intent that carries no extras.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, CashWithDrawalActivity.class));
        }
    }

    /**
     * Looks each view up once per id and caches it in viewCache, which is created on first use. An
     * id that findViewById cannot resolve is cached as null, so it is looked up again on every
     * call.
     */
    public View findViewCached(int id) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Untyped map from view id to View, filled lazily by findViewCached.
     */
    private HashMap viewCache;
}

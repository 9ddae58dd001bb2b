/*
 * Tests the wallet screens against BackendServer, driving the app's own Rx APIs to set up each
 * case. Each test registers new users through login(), which stores the login in PreferUserUtils;
 * screens then act for the last stored user. buyCoins places an order and has the backend mark it
 * paid, and anchorWithIncome adds an approved anchor whose live receives a gift, which gives it
 * income. Screens are built with Robolectric, and every check waits through TestBackend.waitUntil
 * because replies arrive asynchronously. The tests cover the balance and its links, recharge
 * through a web payment page, country filtering, digital addresses, history pages, withdrawal
 * checks and records.
 */
package com.caltenor.cutie.wallet;

import static com.caltenor.cutie.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.d.gift.MeTabFragment;
import com.caltenor.cutie.d.gift.WalletListFragment;
import com.caltenor.cutie.ui.activity.BudgetDetailActivity;
import com.caltenor.cutie.ui.activity.CashWithDrawalActivity;
import com.caltenor.cutie.ui.activity.CashWithDrawalRecordActivity;
import com.caltenor.cutie.ui.activity.CurrencyManagerActivity;
import com.caltenor.cutie.ui.activity.DigitalCurrencyActivity;
import com.caltenor.cutie.ui.activity.ExchangeActivity;
import com.caltenor.cutie.ui.activity.MyMoneyPackageActivity;
import com.caltenor.cutie.ui.activity.WebActivity;
import com.pelvalin.http.model.BaseData;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.RegisterParam;
import com.pelvalin.http.model.login.request.StartLiveParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.StartLiveInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.ApplyExtractParam;
import com.pelvalin.http.model.wallet.request.GiveGiftParam;
import com.pelvalin.http.model.wallet.request.PlanceOrderParam;
import com.pelvalin.http.model.wallet.response.ApplyExtractInfo;
import com.pelvalin.http.model.wallet.response.GiveGiftInfo;
import com.pelvalin.http.model.wallet.response.PlanceOrderInfo;
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.utils.PreferUserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.loading.LoadingDialog;
import backend.BackendServer;

/** The wallet screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * A count kept across tests which, joined with nanoTime, gives every registration a new IMEI
     * and so a new user.
     */
    private static int users;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Runs one request of the app's API and returns its reply. */
    private static <T extends BaseData> T call(Consumer<KJJSubscriber<T>> request) throws Exception {
        // The one-slot array takes either the success data or the failure's throwable, whichever
        // callback runs.
        final Object[] reply = new Object[1];
        request.accept(new KJJSubscriber<T>() {
            @Override public void onSuccess(T data) { reply[0] = data; }
            @Override public void onFail(Throwable e) { reply[0] = e; }
        });
        // This waits until either callback has run.
        waitUntil(() -> reply[0] != null);
        // A failure stops the test here, with the throwable's text as the message.
        assertTrue(String.valueOf(reply[0]), reply[0] instanceof BaseData);
        return (T) reply[0];
    }

    /** A new phone registers and its login is stored, as the start (FlashActivity) does, loading dialog included. */
    private static String login() throws Exception {
        // Each call registers a new device, so tests do not share balances.
        return login("wallet-" + (++users) + "-" + System.nanoTime());
    }

    private static String login(String imei) throws Exception {
        RegisterParam param = new RegisterParam();
        param.setImei(imei);
        param.setChannel("test");
        param.setPlatform("android");
        // The code is set to an empty string, the same value every registration here uses.
        param.setCode("");
        // A loading dialog is shown over a throwaway activity and dismissed after the reply, as in
        // the start.
        LoadingDialog.showLoading(Robolectric.buildActivity(Activity.class).setup().get());
        LoginAndRegisterInfo info = call(s -> RxLoginAPI.register(1, param, s));
        LoadingDialog.dismissInstance();
        // Storing the login makes the screens built afterwards act for this user.
        PreferUserUtils.getInstance().setLogin(info.getData());
        return info.getData().getUid();
    }

    /** Places an order for price p2 (50 coins + 5) and has the billing side report it paid. */
    private static void buyCoins(String uid) throws Exception {
        PlanceOrderParam order = new PlanceOrderParam();
        order.setUid(uid);
        order.setPid("p2");
        order.setPrice(50000);
        PlanceOrderInfo placed = call(s -> RxWalletAPI.planceOrder(1, order, s));
        // The backend must accept the placed order's data and mark it paid; until then the coins
        // do not count.
        assertTrue(BackendServer.get().markOrderPaid(placed.getData()));
    }

    /** A new anchor, logged in, with income 10 from a viewer's gift. */
    private static String anchorWithIncome() throws Exception {
        String viewer = login();
        // The viewer buys coins first, so it can pay for the gift.
        buyCoins(viewer);
        String imei = "wallet-anchor-" + (++users) + "-" + System.nanoTime();
        String anchor = login(imei);
        // The anchor is approved on the backend, and logging in again with the same IMEI then
        // stores a login taken after the approval.
        BackendServer.get().approveAnchor(anchor);
        login(imei);
        StartLiveParam live = new StartLiveParam();
        live.setUid(anchor);
        live.setTitle("room");
        // The anchor starts a live, whose id the gift needs.
        StartLiveInfo started = call(s -> RxLoginAPI.live(1, live, s));
        GiveGiftParam gift = new GiveGiftParam();
        gift.setUid(viewer);
        gift.setSid(anchor);
        gift.setLid(started.getData().getLid());
        gift.setCategory(1000);
        gift.setGid("g4");
        GiveGiftInfo given = call(s -> RxWalletAPI.giveGift(1, gift, s));
        // A code of 0 means the gift was accepted and the income booked.
        assertEquals(0, given.getCode());
        return anchor;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waiting consumes the next started intent, so repeated calls see the activities in the order
     * they were started.
     */
    private static Class<?> started(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return Class.forName(next[0].getComponent().getClassName());
    }

    /**
     * RecyclerView creates child views only after a measure and layout pass, so without this the
     * child counts checked below would stay 0.
     */
    private static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void walletShowsTheBalanceAndItsRowsOpenTheirScreens() throws Exception {
        // One purchase leaves the new user with 55 coins, as the wallet shows below.
        buyCoins(login());
        // the Me tab's entries
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The Me tab is hosted on its own in a plain FragmentActivity, so its rows can be clicked
        // without the main screen.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeTabFragment()).commitNow();
        host.findViewById(R.id.rlMyMoneyPackage).performClick();
        assertEquals(MyMoneyPackageActivity.class, started(host));
        host.findViewById(R.id.btnExchange).performClick();
        assertEquals(ExchangeActivity.class, started(host));

        MyMoneyPackageActivity wallet = Robolectric.buildActivity(MyMoneyPackageActivity.class).setup().get();
        // The balance arrives by HTTP and is shown as "55.0".
        waitUntil(() -> text(wallet, R.id.tvCoins).equals("55.0"));
        // Loading the wallet also updates the stored login's coins.
        assertEquals(55.0, PreferUserUtils.getInstance().getLogin().getCoins(), 0);

        wallet.findViewById(R.id.rlExchange).performClick();
        assertEquals(ExchangeActivity.class, started(wallet));
        wallet.findViewById(R.id.rlConsumptionDetail).performClick();
        assertEquals(BudgetDetailActivity.class, started(wallet));
        wallet.findViewById(R.id.rlCashWithdrawal).performClick();
        assertEquals(CashWithDrawalActivity.class, started(wallet));
    }

    @Test
    public void rechargeCountsOnlyOnceThePaymentIsMade() throws Exception {
        String uid = login();
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        ViewGroup modes = exchange.findViewById(R.id.llContent);
        // Two payment modes are expected, and once they are listed the loading dialog must be
        // gone.
        waitUntil(() -> modes.getChildCount() == 2);
        assertFalse(TestBackend.loadingShown());
        // The first cell of the first mode's row of cells is the 10-coin price.
        ViewGroup cells = (ViewGroup) ((ViewGroup) modes.getChildAt(0).findViewById(R.id.cellsId)).getChildAt(0);
        assertEquals("10", ((TextView) cells.getChildAt(0).findViewById(R.id.tvCoins)).getText().toString());
        cells.getChildAt(0).performClick();

        final Intent[] page = new Intent[1];
        waitUntil(() -> (page[0] = shadowOf(exchange).getNextStartedActivity()) != null);
        // The payment page's URL must start at the server's airtime begin path, and its txn_id is
        // kept to mark the order paid later.
        Uri url = Uri.parse(page[0].getStringExtra("urlPath"));
        assertTrue(url.toString(), url.toString().startsWith(exchange.getString(R.string.server_url) + "pay/airtime/begin"));
        String txn = url.getQueryParameter("txn_id");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page[0]).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals(url.toString(), shadowOf(view).getLastLoadedUrl());
        // the page's link to the payment app goes to that app; with no such app installed, nothing happens
        WebResourceRequest link = link("gojek://pay");
        // A link to the payment app is handled by the client, which returns true and starts an
        // activity with that URI.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals("gojek://pay", shadowOf(web).getNextStartedActivity().getDataString());
        // checkActivities(true) makes Robolectric refuse intents that no installed app can
        // resolve; the link must still be handled without a crash.
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        // The default is restored, so the rest of the test can start activities.
        shadowOf(web.getApplication()).checkActivities(false);

        // the billing stand-in leaves the order unpaid until the test reports the payment
        MyMoneyPackageActivity before = Robolectric.buildActivity(MyMoneyPackageActivity.class).setup().get();
        // Before the payment is reported, the balance still reads 0.0.
        waitUntil(() -> text(before, R.id.tvCoins).equals("0.0"));
        assertTrue(BackendServer.get().markOrderPaid(txn));
        // The payment callback is called directly; it must close the web page and open the wallet.
        web.H5Payment();
        assertTrue(web.isFinishing());
        assertEquals(MyMoneyPackageActivity.class, started(web));
        MyMoneyPackageActivity after = Robolectric.buildActivity(MyMoneyPackageActivity.class).setup().get();
        // After the paid order the balance reads 11.0.
        waitUntil(() -> text(after, R.id.tvCoins).equals("11.0"));
    }

    /**
     * A minimal request for a main-frame GET with a user gesture, as a tapped link would make.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void aCountryWithoutAnEnglishNameIsLeftOutOfTheChoice() throws Exception {
        login();
        // The backend's country list is reached by reflection, and its first entry is the one
        // removed from the choice.
        Object store = ReflectionHelpers.getField(BackendServer.get(), "store");
        Map<String, Object> indonesia = ((List<Map<String, Object>>) ReflectionHelpers.getField(store, "countries")).get(0);
        // The edit is synchronized on the server object, and the restore in finally takes the same
        // lock.
        synchronized (BackendServer.get()) {
            indonesia.remove("names_en");
        }
        try {
            ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
            ViewGroup modes = exchange.findViewById(R.id.llContent);
            waitUntil(() -> modes.getChildCount() == 2);
            // the only label is Thailand's, and Thailand's prices show
            ViewGroup cells = (ViewGroup) ((ViewGroup) modes.getChildAt(0).findViewById(R.id.cellsId)).getChildAt(0);
            // With one country left out, the first cell shows the other country's price of 30.
            assertEquals("30", ((TextView) cells.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
        } finally {
            synchronized (BackendServer.get()) {
                indonesia.put("names_en", "Indonesia");
            }
        }
    }

    @Test
    public void digitalCurrencyShowsTheNoticeAndCopiesTheAddress() throws Exception {
        login();
        DigitalCurrencyActivity digital = Robolectric.buildActivity(DigitalCurrencyActivity.class).setup().get();
        // The notice dialog is already showing once the screen opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        digital.findViewById(R.id.tvCopyPackageAddress).performClick();
        ClipboardManager clipboard = (ClipboardManager) digital.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the address text the view displays.
        assertEquals(text(digital, R.id.tvCopyPackageAddress), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(digital.getString(R.string.invitation_friend_copy_success), ShadowToast.getTextOfLatestToast());
        digital.findViewById(R.id.tvCountManger).performClick();
        assertEquals(CurrencyManagerActivity.class, started(digital));
    }

    @Test
    public void addressesAreAddedAndDeleted() throws Exception {
        String uid = login();
        CurrencyManagerActivity manager = Robolectric.buildActivity(CurrencyManagerActivity.class).setup().get();
        RecyclerView rows = manager.findViewById(R.id.recyclerView);
        // At first the only row is the add form.
        waitUntil(() -> list(rows).getChildCount() == 1);
        View form = rows.getChildAt(0);
        form.findViewById(R.id.btnAdd).performClick();
        // Clicking add with empty fields only shows the money_package_not_empty toast.
        assertEquals(manager.getString(R.string.money_package_not_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etPagekageAddress)).setText("0xabc");
        ((EditText) form.findViewById(R.id.etNote)).setText("mine");
        form.findViewById(R.id.btnAdd).performClick();
        // After a successful add there are two rows: the form and the new address.
        waitUntil(() -> list(rows).getChildCount() == 2);
        assertEquals("0xabc", ((TextView) rows.getChildAt(1).findViewById(R.id.tvAddress)).getText().toString());

        rows.getChildAt(1).findViewById(R.id.ivCancle).performClick();
        // Deleting needs the confirm dialog's button to be clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitUntil(() -> list(rows).getChildCount() == 1);
        // The backend, asked directly, must hold no address afterwards.
        QueryDigitalInfo left = call(s -> RxWalletAPI.queryDigital(1, uid, s));
        assertTrue(left.getData().isEmpty());
    }

    @Test
    public void historyListsCoinRecordsAndIncomeForAnchors() throws Exception {
        login();
        BudgetDetailActivity empty = Robolectric.buildActivity(BudgetDetailActivity.class).setup().get();
        // A user who is not an anchor gets no tab bar on the history screen.
        assertEquals(View.GONE, empty.findViewById(R.id.rgTabLayout).getVisibility());
        View emptyPage = page(empty, 0);
        // no records yet: the server answers -200 and only the header shows
        waitUntil(() -> list(emptyPage).getAdapter().getItemCount() == 1);

        String anchor = anchorWithIncome();
        // The anchor also buys coins, so its coin page holds a record of +55.0.
        buyCoins(anchor);
        BudgetDetailActivity budget = Robolectric.buildActivity(BudgetDetailActivity.class).setup().get();
        // For an anchor the tab bar is shown.
        assertEquals(View.VISIBLE, budget.findViewById(R.id.rgTabLayout).getVisibility());
        View coins = page(budget, 0);
        // The page shows two rows: the header and one record.
        waitUntil(() -> list(coins).getChildCount() == 2);
        assertEquals("+55.0", ((TextView) list(coins).getChildAt(1).findViewById(R.id.tvCount)).getText().toString());

        // This tab switches to the income page, type 1, where the gift shows as a received gift.
        budget.findViewById(R.id.rbReCommend).performClick();
        View income = page(budget, 1);
        waitUntil(() -> list(income).getChildCount() == 2);
        TextView type = list(income).getChildAt(1).findViewById(R.id.tvType);
        assertEquals(budget.getString(R.string.receiver_gift), type.getText().toString());
    }

    /**
     * Waits until the WalletListFragment whose "type" argument equals position has a view, and
     * returns that view.
     */
    private static View page(BudgetDetailActivity budget, int position) throws Exception {
        final View[] root = new View[1];
        waitUntil(() -> {
            for (Fragment f : budget.getSupportFragmentManager().getFragments())
                if (f instanceof WalletListFragment && f.getArguments().getInt("type") == position) root[0] = f.getView();
            return root[0] != null;
        });
        return root[0];
    }

    @Test
    public void withdrawalChecksTheAmountAndTakesItFromTheBalance() throws Exception {
        anchorWithIncome();
        CashWithDrawalActivity cash = Robolectric.buildActivity(CashWithDrawalActivity.class).setup().get();
        // The anchor's balance is the gift income of 10.
        waitUntil(() -> text(cash, R.id.tvCoins).equals("10"));
        assertFalse(TestBackend.loadingShown());
        Button submit = cash.findViewById(R.id.btnSubmit);
        EditText amount = cash.findViewById(R.id.etInputMoney);
        // Submit stays disabled while the amount is empty.
        assertFalse(submit.isEnabled());

        amount.setText("20");
        assertTrue(submit.isEnabled());
        // The amount is converted at ten to one, so 20 shows as 2.0.
        assertEquals(cash.getString(R.string.cash_with_drawal_account_amont) + "2.0", text(cash, R.id.tvGetMoney));
        submit.performClick();
        // 20 is more than the balance of 10, so the server's insufficient balance message is shown
        // as a toast.
        waitUntil(() -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        // a lone point leaves the form as it was; an amount past int range asks for the amount again
        amount.setText(".");
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so submitting it only asks for the
        // amount again.
        amount.setText("3000000000");
        submit.performClick();
        assertEquals(cash.getString(R.string.wallet_input_amount), ShadowToast.getTextOfLatestToast());
        amount.setText("");
        // Clearing the amount disables submit again.
        assertFalse(submit.isEnabled());

        // The "all" button fills in the whole balance of 10.
        cash.findViewById(R.id.btnUpAll).performClick();
        assertEquals("10", amount.getText().toString());
        submit.performClick();
        // A successful withdrawal brings the balance to 0 and shows the success toast.
        waitUntil(() -> text(cash, R.id.tvCoins).equals("0"));
        assertEquals(cash.getString(R.string.cash_with_drawal_success), ShadowToast.getTextOfLatestToast());

        // The menu item opens the withdrawal records.
        cash.findViewById(R.id.tv_default_menu).performClick();
        assertEquals(CashWithDrawalRecordActivity.class, started(cash));
    }

    @Test
    public void withdrawalRecordsShowStatusAndMoney() throws Exception {
        String anchor = anchorWithIncome();
        ApplyExtractParam extract = new ApplyExtractParam();
        extract.setUid(anchor);
        // Amount 10 and money 1 keep the ten-to-one ratio that the withdrawal screen shows.
        extract.setAmount(10);
        extract.setMoney(1);
        ApplyExtractInfo applied = call(s -> RxWalletAPI.applayExtract(1, extract, s));
        assertEquals(0, applied.getCode());
        CashWithDrawalRecordActivity records = Robolectric.buildActivity(CashWithDrawalRecordActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitUntil(() -> list(rows).getChildCount() == 1);
        // A request that has not been handled yet shows the authing status.
        assertEquals(records.getString(R.string.cash_with_drawal_record_authing),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        // The money is shown with a dollar sign, as "1$".
        assertEquals("1$", ((TextView) rows.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
    }
}

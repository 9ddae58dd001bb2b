/*
 * Covers a viewer's tools in VideoPlayActivity. LiveSupport puts an anchor live, and enter logs in
 * a viewer and opens the room by the anchor's uid. Each tool is a sheet found by fragment tag, and
 * the test drives its rows and buttons. Results are checked in the views, in the newest chat room
 * message held by ImService, and in coin balances read from the wallet API. Queue turns are driven
 * by countdown, which posts "queue" messages in the anchor's name.
 */
package com.caltenor.cutie.live;

import static com.caltenor.cutie.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ble.session.SessionState;
import com.caltenor.cutie.d.gift.ImMessageCallback;
import com.caltenor.cutie.d.gift.SendPresentFragment;
import com.caltenor.cutie.ui.activity.VideoPlayActivity;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.StartLiveInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import imservice.ImService;

/** The viewer's tools in a live room: blur, gifts, buy a turn, queue, drive, share. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomToolsTest {

    /**
     * enter sets live and screen, and anchorAlias is the room owner's IM alias, under which
     * countdown posts.
     */
    private StartLiveInfo.Data live;
    private String anchorAlias;
    private VideoPlayActivity screen;

    @Before
    public void setUp() {
        // Each test starts from reset server state, which lets every test put "anchor-tools" live
        // again.
        TestBackend.start().reset();
    }

    private LoginAndRegisterInfo.Data enter(String viewerImei) throws Exception {
        live = LiveSupport.goLive("anchor-tools", "tools");
        anchorAlias = ImService.get().getChatRoom(live.getRoomid()).owner;
        LoginAndRegisterInfo.Data viewer = LiveSupport.login(viewerImei);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("sid", live.getUid());
        screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        LiveSupport.runFor(1);
        TextView watchCount = screen.findViewById(R.id.tvWatchCount);
        // A non-empty watch count shows the room detail has loaded, and the tools are used only
        // after that.
        waitUntil(() -> watchCount.getText().length() > 0);
        return viewer;
    }

    private Fragment sheet(String tag) throws Exception {
        // Fragments are committed asynchronously, so the wait covers both adding the fragment and
        // creating its view.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void clickRow(View root, int listId, int position) throws Exception {
        RecyclerView list = root.findViewById(listId);
        waitUntil(() -> {
            // There is no real layout pass, so each poll measures and lays out the list at its
            // current size so that RecyclerView binds holders. The click waits until the row at
            // the given position is bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Map<String, String> lastRoomValues() {
        List<ImService.Msg> messages = ImService.get().getChatRoomMessages(live.getRoomid());
        // With no messages an empty map is returned, so get yields null instead of throwing.
        return messages.isEmpty() ? java.util.Collections.<String, String>emptyMap() : messages.get(messages.size() - 1).values;
    }

    /**
     * Reply.await blocks until the wallet reply arrives, so the balance is read synchronously.
     */
    private static double coins(String uid) throws Exception {
        TestBackend.Reply<QueryUserCoinsInfo> reply = new TestBackend.Reply<>();
        RxWalletAPI.queryUserCoins(0, uid, reply);
        return reply.await().getData().getTotalAmount();
    }

    /**
     * The message holds the turn owner's uid, the seconds left and channel "r1". Posting it as the
     * anchor is how turns reach the viewer's screen.
     */
    private void countdown(String uid, int seconds) {
        ImService.get().postChatRoomCustom(anchorAlias, live.getRoomid(),
                GoLiveTest.values("type", "queue", "uid", uid, "seconds", String.valueOf(seconds), "channel", "r1"));
    }

    @Test
    public void giftMovesCoinsAndShowsInTheRoom() throws Exception {
        // The balance checks in this file rely on the starting balance of "seed-viewer": below 500
        // after a gift, and 490 after a turn.
        LoginAndRegisterInfo.Data viewer = enter("seed-viewer");
        screen.findViewById(R.id.btnGift).performClick();
        View sheet = sheet("SendPresentFragment").getView();
        sheet.findViewById(R.id.btnSendGift).performClick();
        // Send with no gift picked gives send_present_select_gift, and nothing is sent.
        assertEquals(screen.getString(R.string.send_present_select_gift), ShadowToast.getTextOfLatestToast());
        clickRow(sheet, R.id.recyclerView, 0);
        sheet.findViewById(R.id.btnSendGift).performClick();
        android.view.ViewGroup giftLayout = screen.findViewById(R.id.flGiftLayout);
        waitUntil(() -> giftLayout.getChildCount() == 1);
        // The gift shows as one view in flGiftLayout whose text ends in the gift's name, and the
        // newest room message has type "session".
        assertTrue(((TextView) giftLayout.getChildAt(0)).getText().toString().endsWith("Gift 1"));
        assertEquals("session", lastRoomValues().get("type"));
        assertTrue(coins(viewer.getUid()) < 500);
    }

    @Test
    public void aGiftWhoseMessageIsSentAfterTheSheetClosedStillShowsInTheRoom() throws Exception {
        enter("viewer-closed");
        screen.findViewById(R.id.btnGift).performClick();
        SendPresentFragment present = (SendPresentFragment) sheet("SendPresentFragment");
        // The callback is built on the live fragment, and gotResult fires only after the sheet is
        // dismissed and the transaction has run. The gift view must still be added to the
        // activity's layout.
        ImMessageCallback sent = new ImMessageCallback(present, new SessionState());
        present.dismiss();
        screen.getSupportFragmentManager().executePendingTransactions();
        sent.gotResult(0, null);
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.flGiftLayout)).getChildCount());
    }

    @Test
    public void aCouponIsGivenFromTheCouponsPage() throws Exception {
        enter("viewer-coupon");
        screen.findViewById(R.id.btnGift).performClick();
        DialogFragment present = (DialogFragment) sheet("SendPresentFragment");
        // rbReCommend switches the sheet to its coupon page, the child fragment at index 1, and
        // the sent message's data then carries "page":2.
        present.getView().findViewById(R.id.rbReCommend).performClick();
        Fragment coupons = present.getChildFragmentManager().getFragments().get(1);
        waitUntil(() -> coupons.getView() != null);
        clickRow(coupons.getView(), R.id.recyclerView, 0);
        present.getView().findViewById(R.id.btnSendGift).performClick();
        android.view.ViewGroup giftLayout = screen.findViewById(R.id.flGiftLayout);
        waitUntil(() -> giftLayout.getChildCount() == 1);
        assertTrue(((TextView) giftLayout.getChildAt(0)).getText().toString().endsWith("Coupon 1"));
        assertTrue(lastRoomValues().get("data").contains("\"page\":2"));
    }

    @Test
    public void tooFewCoinsForAGiftOpensTheRechargeScreen() throws Exception {
        enter("viewer-poor");
        screen.findViewById(R.id.btnGift).performClick();
        View sheet = sheet("SendPresentFragment").getView();
        clickRow(sheet, R.id.recyclerView, 0);
        sheet.findViewById(R.id.btnSendGift).performClick();
        // peekNextStartedActivity waits without taking the intent, so it can still be read below.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(screen.getString(R.string.send_present_amount_less), ShadowToast.getTextOfLatestToast());
        assertEquals("com.caltenor.cutie.ui.activity.ExchangeActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewerBuysATurnOnlyWhileTheToyIsConnectedAndJumpsTheQueue() throws Exception {
        LoginAndRegisterInfo.Data viewer = enter("seed-viewer");
        // With the anchor's gender set to "male", a join is refused with
        // ble_present_anchor_not_connect_ble. After "female" the same tap goes through.
        ImService.get().setGender(anchorAlias, "male");
        screen.findViewById(R.id.btnBluetooth).performClick();
        View sheet = sheet("BluetoothPresentFragment").getView();
        clickRow(sheet, R.id.recyclerView, 0);
        sheet.findViewById(R.id.btnLiveJoinQueue).performClick();
        waitUntil(() -> screen.getString(R.string.ble_present_anchor_not_connect_ble).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ImService.get().setGender(anchorAlias, "female");
        sheet.findViewById(R.id.btnLiveJoinQueue).performClick();
        waitUntil(() -> "join".equals(lastRoomValues().get("type")));
        // After the join, the balance is 490.
        assertEquals(490.0, coins(viewer.getUid()), 0.0);

        // the queue shows my turn; jumping costs the picked package
        screen.findViewById(R.id.btnQueue).performClick();
        View queue = sheet("QueueFragment").getView();
        RecyclerView rows = queue.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // A jump package is picked and bought. The balance then falling from 490 to 485 shows the
        // server charged 5. The newest room message is still the "join", so the jump posts no new
        // room message.
        clickRow(queue, R.id.rvLiveJump, 0);
        queue.findViewById(R.id.btnLiveJump).performClick();
        // the room already holds the join above: wait for the server to take the jump's price
        waitUntil(() -> coins(viewer.getUid()) == 485.0);
        assertEquals("join", lastRoomValues().get("type"));
    }

    @Test
    public void myTurnOpensTheControlPanelAndOthersTurnsBlurUntilPaid() throws Exception {
        LoginAndRegisterInfo.Data viewer = enter("seed-viewer");
        // my turn
        countdown(viewer.getUid(), 20);
        DialogFragment panel = (DialogFragment) sheet("FrequencyFragment");
        clickRow(panel.getView(), R.id.recyclerView, 2);
        waitUntil(() -> "event".equals(lastRoomValues().get("type")));
        assertTrue(lastRoomValues().get("data").contains("\"value\":\"03\""));
        // Zero seconds ends the turn and closes the panel.
        countdown(viewer.getUid(), 0);
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("FrequencyFragment") == null);

        // another viewer's turn blurs the video after five ticks, paying clears it
        for (int s = 20; s > 14; s--) {
            countdown("someone-else", s);
        }
        View vague = screen.findViewById(R.id.ivVague);
        waitUntil(() -> vague.getVisibility() == View.VISIBLE && ShadowDialog.getLatestDialog().findViewById(R.id.btnObscurePay) != null);
        // auto-pay ticked on and off again is off
        View autoPay = ShadowDialog.getLatestDialog().findViewById(R.id.cbObscureAutoPay);
        autoPay.performClick();
        autoPay.performClick();
        // Two taps on the check box turn auto-pay on and then off again, so the private autoPay
        // field ends false.
        assertFalse(ReflectionHelpers.getField(screen, "autoPay"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnObscurePay).performClick();
        waitUntil(() -> vague.getVisibility() == View.GONE);
        // Paying hides the blur, and the balance check expects 490 afterwards.
        assertEquals(490.0, coins(viewer.getUid()), 0.0);
    }

    @Test
    public void giftAndMoreWaitForTheLiveDetail() throws Exception {
        live = LiveSupport.goLive("anchor-tools", "tools");
        LiveSupport.login("viewer-early");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("sid", live.getUid());
        // the backend answers nothing while the test holds it, so the live detail is not loaded yet
        synchronized (TestBackend.start()) {
            screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
            screen.findViewById(R.id.btnGift).performClick();
            screen.findViewById(R.id.btnMore).performClick();
        }
        waitUntil(() -> screen.liveDetail() != null);
    }

    @Test
    public void shareCopiesTheLiveLink() throws Exception {
        enter("viewer-share");
        screen.findViewById(R.id.btnMore).performClick();
        // Share puts a link ending in "?sid=" plus the anchor's uid on the clipboard and shows
        // invitation_friend_copy_success.
        sheet("MoreFragment").getView().findViewById(R.id.llShare).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("?sid=" + live.getUid()));
        assertEquals(screen.getString(R.string.invitation_friend_copy_success), ShadowToast.getTextOfLatestToast());
    }
}

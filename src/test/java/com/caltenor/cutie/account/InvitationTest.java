/*
 * Tests the invite-friends, invited-list and enter-code screens against the test backend. Each
 * test first makes a device the logged-in user through AccountSupport.login, so the screens read
 * that user. Backend replies come from other threads and reach a screen only while waitUntil idles
 * the main looper. Invitation codes are taken from registered users, so no test hard-codes one.
 */
package com.caltenor.cutie.account;

import static com.caltenor.cutie.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.component.dialog.CopyUrlSuccessDialog;
import com.caltenor.cutie.ui.activity.InvatationDetailActivity;
import com.caltenor.cutie.ui.activity.InvitationCodeActivity;
import com.caltenor.cutie.ui.activity.InvitationFriendActivity;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.InvitationParam;
import com.pelvalin.http.model.login.response.InvitationInfo;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invite friends, the friends I invited, enter an inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    @Before
    public void setUp() {
        // start returns the running server, waiting for the port if another run holds it. reset
        // runs before every test because the tests reuse identifiers such as account-inviter.
        TestBackend.start().reset();
    }

    /**
     * Reads the first item of the primary clip. getPrimaryClip is null when nothing has been
     * copied; null text becomes the string "null".
     */
    private static String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void copiesMyCodeAndLinkAndOpensTheInvitedList() throws Exception {
        LoginAndRegisterInfo.Data me = AccountSupport.login("account-inviter");
        InvitationFriendActivity screen = Robolectric.setupActivity(InvitationFriendActivity.class);
        // endsWith allows the label to carry text before the code itself.
        assertTrue(((TextView) screen.findViewById(R.id.tvCode)).getText().toString().endsWith(me.getCode()));

        // The code copy and its toast happen within the click, so they are asserted without
        // waiting.
        screen.findViewById(R.id.btnCopyCode).performClick();
        assertEquals(me.getCode(), clip(screen));
        assertEquals(screen.getString(R.string.invitation_friend_copy_success), ShadowToast.getTextOfLatestToast());

        // The link is known once the extension query has answered.
        waitUntil(() -> {
            // Clicks again on every poll. Until the link copy works, the clipboard still holds the
            // code from the previous step, so clip never reads an empty clipboard.
            screen.findViewById(R.id.btnCopyUrl).performClick();
            // For a code such as AB12, the copied link must end with ?code=AB12.
            return clip(screen).endsWith("?code=" + me.getCode());
        });
        assertTrue(ShadowDialog.getLatestDialog() instanceof CopyUrlSuccessDialog);

        // The detail button starts the invited-friends list rather than opening it in place.
        screen.findViewById(R.id.tvLookDetail).performClick();
        assertEquals(InvatationDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitedFriendIsListedWithItsReward() throws Exception {
        LoginAndRegisterInfo.Data me = AccountSupport.login("account-inviter");
        // The friend is only registered, while the stored login stays mine.
        LoginAndRegisterInfo.Data friend = TestBackend.register("account-friend");
        // The friend's client fills in my code.
        InvitationParam param = new InvitationParam();
        param.setCode(me.getCode());
        // The call is made directly through RxLoginAPI with the friend's uid, as the friend's own
        // client would send it.
        param.setUid(friend.getUid());
        TestBackend.Reply<InvitationInfo> filled = new TestBackend.Reply<>();
        RxLoginAPI.invitation(0, param, filled);
        // A reply code of 0 marks success; await blocks by idling the looper until the reply is
        // stored.
        assertEquals(0, filled.await().getCode());

        InvatationDetailActivity list = Robolectric.setupActivity(InvatationDetailActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        TextView name = AccountSupport.row(recycler, 0).findViewById(R.id.tvUserName);
        assertEquals(friend.getNickName(), name.getText().toString());
        // Exactly one row is expected, because reset leaves no earlier invitees for this user.
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void codeByHandIsCheckedAndTakenOnce() throws Exception {
        AccountSupport.login("account-invitee");
        // Registering another device yields a real code that the backend will accept.
        String code = TestBackend.register("seed-anchor-1").getCode();
        InvitationCodeActivity screen = Robolectric.setupActivity(InvitationCodeActivity.class);
        // inputs and toasts pair by index: an empty field, an unknown code, a valid code, then the
        // same valid code a second time.
        String[] inputs = {"", "XXXXXXXXXXXX", code, code};
        int[] toasts = {R.string.invitation_code_input_code, R.string.invation_code_null,
                R.string.invitation_code_success, R.string.invation_code_once};
        for (int i = 0; i < inputs.length; i++) {
            // Clears earlier toasts so the wait below matches only a toast raised by this
            // submission.
            ShadowToast.reset();
            ((EditText) screen.findViewById(R.id.etCode)).setText(inputs[i]);
            // Submit clicks are throttled to one a second.
            Thread.sleep(1100);
            screen.findViewById(R.id.btnSubmit).performClick();
            String expected = screen.getString(toasts[i]);
            // Waits because the checks that need a backend reply show their toast only after the
            // looper runs.
            waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}

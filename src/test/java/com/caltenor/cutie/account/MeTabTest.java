/*
 * Tests the Me tab of the main screen, reached by launching from the flash screen through
 * AccountSupport.launchMain. The first test clicks each row and checks which activity it starts.
 * The other tests check that a user-info reply without its data keeps the stored login, and that a
 * registered user's code on the clipboard opens the code screen on one resume but not the next.
 */
package com.caltenor.cutie.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.d.gift.MeTabFragment;
import com.caltenor.cutie.ui.activity.EditUserInfoActivity;
import com.caltenor.cutie.ui.activity.InvitationCodeActivity;
import com.caltenor.cutie.ui.activity.InvitationFriendActivity;
import com.caltenor.cutie.ui.activity.LoginActivity;
import com.caltenor.cutie.ui.activity.MainActivity;
import com.caltenor.cutie.ui.activity.PersonalActivity;
import com.caltenor.cutie.ui.activity.SecuritySettingActivity;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Me tab's rows open the account screens; an inviter's code on the clipboard opens the invitation code screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Before
    public void setUp() {
        TestBackend.start().reset();
    }

    @Test
    public void meTabRowsOpenTheAccountScreens() throws Exception {
        // launchMain registers and logs in through the flash screen, then builds MainActivity from
        // the intent the flash screen started.
        MainActivity main = AccountSupport.launchMain().get();
        main.findViewById(R.id.tabhost_me).performClick();
        // rows and screens pair by index: the first row must start EditUserInfoActivity, the last
        // InvitationCodeActivity.
        int[] rows = {R.id.ivEditeUserInfo, R.id.ivHeader, R.id.rlInvitationFriend, R.id.rlSecuritySetting,
                R.id.rlSwitchAccount, R.id.rlInvationCode};
        Class<?>[] screens = {EditUserInfoActivity.class, PersonalActivity.class, InvitationFriendActivity.class,
                SecuritySettingActivity.class, LoginActivity.class, InvitationCodeActivity.class};
        // Drops any starts queued by the launch, so the loop reads only the intents its own clicks
        // produce.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass reads the start caused by
            // its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aUserInfoReplyWithoutItsDtoKeepsTheStoredLogin() throws Exception {
        MainActivity main = AccountSupport.launchMain().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeTabFragment) {
                ((MeTabFragment) f).showUserInfo(new UserInfo.Data());
            }
        }
        assertNotNull(PreferUserUtils.getInstance().getLogin());
    }

    @Test
    public void inviterCodeOnTheClipboardOpensTheCodeScreenOnce() throws Exception {
        ActivityController<MainActivity> controller = AccountSupport.launchMain();
        MainActivity main = controller.get();
        // A code from another registered user is one the app will treat as an inviter's code.
        String code = TestBackend.register("seed-anchor-1").getCode();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", code));
        shadowOf(main).clearNextStartedActivities();
        // Pausing and resuming makes the main screen look at the clipboard again, and it then
        // opens the code screen.
        controller.pause().resume();
        assertEquals(InvitationCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        // With the same clip still present, the second resume starts nothing, so the code is acted
        // on only once.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}

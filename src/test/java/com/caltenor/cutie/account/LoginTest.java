/*
 * Tests email and password login. SecuritySettingActivity sets credentials for the logged-in
 * account, and LoginActivity uses them to switch the stored login to that account. Both screens
 * use the same etEmail, etPassword and btnLogin ids, so one submit helper fills and submits
 * either. Checks for empty fields run within the click, while checks against the backend are
 * awaited through waitUntil.
 */
package com.caltenor.cutie.account;

import static com.caltenor.cutie.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ui.activity.LoginActivity;
import com.caltenor.cutie.ui.activity.SecuritySettingActivity;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Set the login email and password, switch account by email login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Clears backend state before each test, because several tests register the same account-a
        // identifier.
        TestBackend.start().reset();
    }

    private static void submit(Activity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        // Empty-field checks toast during this click, so callers can assert on them immediately.
        screen.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void emailSetInSecurityLogsThatAccountInFromAnother() throws Exception {
        LoginAndRegisterInfo.Data b = AccountSupport.login("account-b");
        SecuritySettingActivity security = Robolectric.setupActivity(SecuritySettingActivity.class);
        // Sets b's credentials while b is the stored login; the screen finishing is the sign of
        // success.
        submit(security, "b@example.com", "secret");
        waitUntil(security::isFinishing);

        // Switches the stored login to a, so that the login below has to replace it with b.
        AccountSupport.login("account-a");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, "b@example.com", "wrong");
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // failing on null.
        waitUntil(() -> "wrong email or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        submit(login, "b@example.com", "secret");
        waitUntil(login::isFinishing);
        // The stored login must now be b's, with both uid and alias.
        assertEquals(b.getUid(), PreferUserUtils.getInstance().getLogin().getUid());
        assertEquals(b.getAlias(), PreferUserUtils.getInstance().getLogin().getAlias());
    }

    @Test
    public void deletedLoginIsNotReturnedFromTheCache() throws Exception {
        AccountSupport.login("account-c");
        // Reads the login once before deleting it, so that any cached copy exists when delete
        // runs.
        PreferUserUtils.getInstance().getLogin();
        PreferUserUtils.getInstance().delete();
        assertNull(PreferUserUtils.getInstance().getLogin());
    }

    @Test
    public void emptyEmailOrPasswordIsRefusedWithAPrompt() throws Exception {
        AccountSupport.login("account-a");
        SecuritySettingActivity security = Robolectric.setupActivity(SecuritySettingActivity.class);
        submit(security, "", "secret");
        // The email is checked first; a non-empty password does not change which prompt appears.
        assertEquals(security.getString(R.string.security_setting_email_not_null), ShadowToast.getTextOfLatestToast());
        submit(security, "a@example.com", "");
        assertEquals(security.getString(R.string.security_setting_passoword_not_null), ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With both fields empty, only the email prompt shows, so the checks run email first.
        submit(login, "", "");
        assertEquals(login.getString(R.string.login_activity_email), ShadowToast.getTextOfLatestToast());
        submit(login, "a@example.com", "");
        assertEquals(login.getString(R.string.login_activity_password), ShadowToast.getTextOfLatestToast());
        // The close control finishes the login screen without submitting.
        login.findViewById(R.id.ivColse).performClick();
        assertTrue(login.isFinishing());
    }
}

/*
 * Registers a user through RxLoginAPI and stores the login. The test then hosts MeTabFragment in a
 * bare AppCompatActivity and taps its rlUserAuth row under different stored auth statuses. The
 * test pairs status 2000 with the tab_me_authing toast and 3000 with tab_me_authed_info, neither
 * of which starts a screen, while 1000 starts UserAuthActivity. The row ignores taps within a
 * second of the last one, so the test sleeps in real time between taps.
 */
package com.caltenor.cutie.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.d.gift.MeTabFragment;
import com.caltenor.cutie.ui.activity.UserAuthActivity;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.RegisterParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.utils.PreferUserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Me tab's identity row: under review and verified users get a toast, others the video screen. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthNavigatorTest {

    /**
     * Replies are delivered on the main looper, so each round runs its queued tasks and then
     * sleeps 10 ms. After at most 500 rounds, about 5 s, assertTrue fails the test if the
     * condition still does not hold.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void identityRowFollowsTheStoredAuthStatus() throws Exception {
        TestBackend.start();
        RegisterParam param = new RegisterParam();
        param.setImei("identity-nav");
        param.setChannel("test");
        param.setPlatform("android");
        param.setCode("");
        // The one-element array lets the anonymous subscriber hand its reply out of the callback.
        LoginAndRegisterInfo[] reply = new LoginAndRegisterInfo[1];
        RxLoginAPI.register(1, param, new KJJSubscriber<LoginAndRegisterInfo>() {
            @Override
            public void onSuccess(LoginAndRegisterInfo t) {
                reply[0] = t;
            }
        });
        idleUntil(() -> reply[0] != null);
        LoginAndRegisterInfo.Data registered = reply[0].getData();
        // The tab reads this stored login when it is attached.
        PreferUserUtils.getInstance().setLogin(registered);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MeTabFragment tab = new MeTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the tab refreshes the stored login from the server first
        idleUntil(() -> PreferUserUtils.getInstance().getLogin() != registered);

        int[] statuses = {2000, 3000};
        int[] toasts = {R.string.tab_me_authing, R.string.tab_me_authed_info};
        for (int i = 0; i < statuses.length; i++) {
            LoginAndRegisterInfo.Data login = PreferUserUtils.getInstance().getLogin();
            // The status is changed on the current stored object and saved back with setLogin
            // before each tap.
            login.setAuthStatus(statuses[i]);
            PreferUserUtils.getInstance().setLogin(login);
            host.findViewById(R.id.rlUserAuth).performClick();
            assertEquals(host.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(host).getNextStartedActivity());
            Thread.sleep(1100); // the row ignores taps within a second
        }
        // After the 3000 case the loop has already slept past the one-second window, so this tap
        // is accepted and opens UserAuthActivity.
        PreferUserUtils.getInstance().getLogin().setAuthStatus(1000);
        host.findViewById(R.id.rlUserAuth).performClick();
        assertEquals(UserAuthActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Robolectric tests of MainActivity opened through the full start (registration and IM login). The
 * tab buttons must page the ViewPager, and the delayed permission prompts must start the RTC
 * worker thread. Back pressed twice within two seconds must exit, with System.exit caught by a
 * SecurityManager; a higher server version code must bring up the update dialog; and the language
 * label must switch the app to Chinese. The backend version code and the stored language are
 * shared by every test, so tearDown puts both back after each one.
 */
package com.caltenor.cutie.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ui.activity.DownloadActivity;
import com.caltenor.cutie.ui.activity.MainActivity;
import com.lanravia.utils.PreferDefaultUtils;

import backend.BackendServer;
import cn.jpush.im.android.api.JMessageClient;
import io.agora.openlive.AGApplication;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        // The other tests run against version code 5 and English, and the update and language
        // tests change these values, so both are reset after each test.
        BackendServer.get().setVersionCode("5");
        PreferDefaultUtils.getInstance().setLanguages("en");
    }

    @Test
    public void tabsSwitchPagesAndGrantedPermissionsStartTheRtcWorker() throws Exception {
        MainActivity main = StartSupport.launchMain().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pages are indexed home 0, navigation 1 and me 2, matching the tab buttons clicked
        // below.
        assertEquals(0, pager.getCurrentItem());
        ((RadioButton) main.findViewById(R.id.tabhost_navigation)).performClick();
        assertEquals(1, pager.getCurrentItem());
        ((RadioButton) main.findViewById(R.id.tabhost_me)).performClick();
        assertEquals(2, pager.getCurrentItem());

        // The permission prompts start 500 ms after creation; with camera granted the worker starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The worker thread exists only once the permission requests have come back granted.
        assertNotNull(((AGApplication) main.getApplication()).getWorkerThread());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndOnceMoreOnlyWarns() throws Exception {
        MainActivity main = StartSupport.launchMain().get();
        // The first press only shows the double_click_exit toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast());
        // After 2 s the first press is forgotten: the next one only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // The current manager is saved so it can be put back in finally, which keeps the custom
        // one from affecting later tests.
        SecurityManager before = System.getSecurityManager();
        // This manager allows every permission but turns System.exit into a SecurityException that
        // carries the status, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // This press comes within two seconds of the previous one, so it exits.
            main.onBackPressed();
            fail("no exit");
        } catch (SecurityException expected) {
            // The exit status must be 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is finishing before exit, and the IM session has been logged out, so
        // getMyInfo returns null.
        assertTrue(main.isFinishing());
        assertNull(JMessageClient.getMyInfo());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseButtonStartsTheDownload() throws Exception {
        // A version code of 6, above the 5 the other tests use, counts as newer.
        BackendServer.get().setVersionCode("6");
        MainActivity main = StartSupport.launchMain().get();
        StartSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the update notes from the server's reply as its message.
        assertEquals("1. Fixes\n2. Improvements", shadowOf(dialog).getMessage().toString());

        // The negative button of this dialog is the one that starts the download.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The looper is idled so that the start posted by the click runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        // The download URL is the backend base URL followed by the APK path.
        assertEquals(BackendServer.get().baseUrl() + "files/cutie-update.apk", download.getStringExtra("url"));
    }

    @Test
    public void languageLabelSwitchesToChineseAndRestartsTheMainScreen() throws Exception {
        MainActivity main = StartSupport.launchMain().get();
        TextView label = main.findViewById(R.id.tvChangeLanguage);
        // While the language is English the label reads ENGLISH, and a click switches the
        // language.
        assertEquals("ENGLISH", label.getText().toString());
        label.performClick();

        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The activity is rebuilt from the restart intent to check that the new locale applies:
        // the label reads 中文 and the home tab text is in Chinese.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("中文", ((TextView) again.findViewById(R.id.tvChangeLanguage)).getText().toString());
        assertEquals("首页", ((RadioButton) again.findViewById(R.id.tabhost_home)).getText().toString());
    }
}

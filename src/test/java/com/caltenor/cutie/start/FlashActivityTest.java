/*
 * Robolectric tests of the launcher screen, FlashActivity, which registers the device, logs the
 * stored alias into the IM service and then opens MainActivity. The tests follow three paths
 * through the phone permission: a denial with a rationale brings up the app's own notice, a denial
 * without one opens the system settings, and a permission never asked before is simply requested.
 * A failed IM login must show an ErrorDialog whose retry continues the start. The tests use
 * StartSupport's launch and wait helpers, which run the main looper until the asynchronous HTTP
 * and IM replies have been handled.
 */
package com.caltenor.cutie.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.d.dialog.ErrorDialog;
import com.caltenor.cutie.ui.activity.FlashActivity;
import com.caltenor.cutie.ui.activity.MainActivity;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import cn.jpush.im.android.api.JMessageClient;
import imservice.ImService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    @Test
    public void registersLogsInToImAndOpensTheMainScreen() throws Exception {
        // launchFlash grants READ_PHONE_STATE before setup, so the start runs without a permission
        // prompt, and nextStarted idles the looper until the activity has started its successor.
        FlashActivity flash = StartSupport.launchFlash();
        Intent next = StartSupport.nextStarted(flash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(flash.isFinishing());
        LoginAndRegisterInfo.Data login = PreferUserUtils.getInstance().getLogin();
        // The IM user name must equal the alias of the login that registration stored, which shows
        // that the IM login used that alias.
        assertEquals(login.getAlias(), JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void aDeniedPhonePermissionIsAskedForAgainAndTheStartGoesOnOnceGranted() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        String[] phone = {Manifest.permission.READ_PHONE_STATE};
        // The private request code is read by reflection, so the simulated results are matched to
        // the request the activity made.
        int code = ReflectionHelpers.getField(flash, "permissionRequestCode");
        // With a rationale to show, a denial leads to the app's notice rather than the settings
        // page, as the third test checks for the opposite case.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(phone[0], true);
        // The denial is delivered straight to the callback, without going through a system prompt.
        flash.onRequestPermissionsResult(code, phone, new int[]{PackageManager.PERMISSION_DENIED});

        // the app's notice: Allow asks again, and the grant reaches the new request's callback
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking Allow issues a new request, so the test waits until the last recorded request
        // carries the same code before answering it.
        StartSupport.waitUntil(() -> shadowOf(flash).getLastRequestedPermission().requestCode == code);
        shadowOf(app).grantPermissions(phone);
        // Permission requests also queue started intents, so these are cleared first and
        // nextStarted then returns only what the grant leads to.
        shadowOf(flash).clearNextStartedActivities();
        // A granted result for the same code resumes the start, and it must end on the main
        // screen.
        flash.onRequestPermissionsResult(code, phone, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), StartSupport.nextStarted(flash).getComponent().getClassName());
    }

    @Test
    public void aPermanentlyRefusedPhonePermissionOpensTheSettingsWhereAGrantLetsTheStartGoOn() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        String[] phone = {Manifest.permission.READ_PHONE_STATE};
        // refused for good in the system prompt: no rationale, so the app's settings page opens
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(phone[0], false);
        // This consumes the prompt queued by the request made during setup and answers it through
        // the activity-result path.
        answerPrompt(flash, phone, PackageManager.PERMISSION_DENIED);
        // The prompt has been consumed, so the next started intent is the one the denial produced.
        Intent settings = shadowOf(flash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names the app's own package, so the settings page opens on this app's
        // details.
        assertEquals("package:com.caltenor.cutie", settings.getDataString());

        // granted there; the new request's answer comes on the return and leads on to the main screen
        shadowOf(app).grantPermissions(phone);
        // The next queued prompt is answered while the application already holds the grant, and
        // the start must still reach the main screen.
        answerPrompt(flash, phone, PackageManager.PERMISSION_DENIED);
        assertEquals(MainActivity.class.getName(), StartSupport.nextStarted(flash).getComponent().getClassName());
    }

    /** Answers the latest system prompt as the framework does, which also ends the pending request. */
    private static void answerPrompt(FlashActivity flash, String[] permissions, int result) {
        // The prompt is taken off the queue of started intents, so a later call sees the next one.
        Intent prompt = shadowOf(flash).getNextStartedActivity();
        // The framework rebuilds the permission names and grant results from these two extras,
        // which must line up entry for entry; here each holds one entry.
        shadowOf(flash).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void aPermissionNeverAskedBeforeIsRequestedWithoutOpeningTheSettings() {
        TestBackend.start();
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(flash).clearNextStartedActivities();
        // The callbacks are empty because the test checks only the request itself, not its
        // outcome.
        flash.checkPermissions("camera", new BaseActivity.PermissionCallback() {
            public void onGranted() {}
            public void onDenied() {}
        }, Manifest.permission.CAMERA);
        // The request is recorded with CAMERA as its first permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(flash).getLastRequestedPermission().requestedPermissions[0]);
        // Nothing was started, so the settings page stayed closed.
        assertNull(shadowOf(flash).getNextStartedActivity());
    }

    @Test
    public void failedImLoginShowsTheErrorDialogWhoseRetryGoesOn() throws Exception {
        // A first full start stores the login and ends with the IM session; waiting for its next
        // screen makes sure it is done before the IM state is changed.
        StartSupport.nextStarted(StartSupport.launchFlash());
        LoginAndRegisterInfo.Data login = PreferUserUtils.getInstance().getLogin();
        // The IM service forgets the device's user, so the next IM login is refused.
        JMessageClient.logout();
        ImService.get().reset();

        // The second launch tries the IM login with the stored alias, which the IM service now
        // refuses.
        FlashActivity flash = StartSupport.launchFlash();
        // The refusal arrives asynchronously, so the test runs the looper until the latest dialog
        // is the ErrorDialog.
        StartSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The user is registered again with the stored alias, password and nickname, so the
        // retry's login succeeds.
        ImService.get().registerUser(login.getAlias(), login.getAliasPassword(), login.getNickName());
        // The retry button both closes the dialog and runs the start again, which must then reach
        // the main screen.
        dialog.findViewById(R.id.dialog_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), StartSupport.nextStarted(flash).getComponent().getClassName());
    }
}

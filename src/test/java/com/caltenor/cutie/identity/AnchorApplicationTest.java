/*
 * Runs the anchor application flow under Robolectric against TestBackend. A user is registered and
 * stored as the login. UserAuthActivity then takes a clip back from CameraActivity and uploads it.
 * IdentityCardActivity receives the uploaded path in its "url" extra, uploads three picked photos
 * and submits the application. Every upload or submit shows a loading dialog, and awaitReply waits
 * on whatever dialog is newest, so it has to follow the click that started the request. The second
 * test checks the order of the card screen's input checks and the reply to a second application.
 */
package com.caltenor.cutie.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ui.activity.CameraActivity;
import com.caltenor.cutie.ui.activity.IdentityCardActivity;
import com.caltenor.cutie.ui.activity.MainActivity;
import com.caltenor.cutie.ui.activity.UserAuthActivity;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.AuthorParam;
import com.pelvalin.http.model.login.response.AuthorInfo;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A recorded video and three ID photos are uploaded and sent as an anchor application. */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplicationTest {

    @Before
    public void setUp() {
        // The backend is started before any activity is built so the presenters' requests have a
        // server to answer them. Camera and storage permissions are granted to the application so
        // permission checks in both screens pass.
        TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Registers a new user and stores its login, as the start does. */
    private static LoginAndRegisterInfo.Data login(String imei) throws Exception {
        // Registering through TestBackend and saving the result with PreferUserUtils means every
        // screen that reads the stored login sees this new uid.
        LoginAndRegisterInfo.Data user = TestBackend.register(imei);
        PreferUserUtils.getInstance().setLogin(user);
        return user;
    }

    private static String file(String name) throws Exception {
        // Only the file's existence matters, so four bytes are written into the cache dir. A
        // repeated name overwrites the same file: the three "id.jpg" calls all return one path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file.getPath();
    }

    /** Waits until the loading dialog that the presenter showed is dismissed by its reply. */
    private static void awaitReply() throws Exception {
        // The dialog is captured when this is called, so a call made before the request's dialog
        // appears would wait on an older dialog instead.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestBackend.waitUntil(() -> !loading.isShowing());
    }

    @Test
    public void recordedVideoAndIdPhotosApplyForAnchor() throws Exception {
        login("identity-apply");
        UserAuthActivity auth = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        auth.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no clip only shows the identity_record_video toast. loadingShown being
        // false confirms that no request was started.
        assertEquals(auth.getString(R.string.identity_record_video), ShadowToast.getTextOfLatestToast());
        assertFalse(TestBackend.loadingShown());
        auth.findViewById(R.id.flRecoderVideo).performClick();
        // Tapping the record area starts CameraActivity for a result. The test answers with code 2
        // and a "path" extra, which is the reply CameraActivityTest checks that screen sends on
        // confirm.
        Intent camera = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(auth).receiveResult(camera, 2, new Intent().putExtra("path", file("clip.mp4")));
        auth.findViewById(R.id.btnSubmit).performClick();
        // With a clip set, submit uploads it, and the reply starts IdentityCardActivity with the
        // uploaded url, which ends in ".mp4".
        awaitReply();
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(IdentityCardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith(".mp4"));

        // Building the activity from the started intent hands it the "url" extra that the final
        // submit sends along.
        IdentityCardActivity card = Robolectric.buildActivity(IdentityCardActivity.class, next).setup().get();
        // For each slot, the tap opens a chooser dialog, tvSelectPiture starts a pick, and the
        // pick returns a file Uri, which starts an upload. Its reply is awaited before the next
        // slot, so the uploads never overlap.
        for (int id : new int[]{R.id.ivPictureOne, R.id.ivPictureTow, R.id.ivPictureThree}) {
            card.findViewById(id).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvSelectPiture).performClick();
            Intent pick = shadowOf(card).getNextStartedActivityForResult().intent;
            shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file("id.jpg")))));
            awaitReply();
        }
        ((EditText) card.findViewById(R.id.etPhone)).setText("5550100");
        ((EditText) card.findViewById(R.id.etAddress)).setText("1 Main Street");
        // Phone, address and all three slots are now filled, so submit passes every check. Once
        // the reply arrives, the screen finishes and starts MainActivity.
        card.findViewById(R.id.btnSubmit).performClick();
        awaitReply();
        assertTrue(card.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /** The checks run in order phone, address, front, back, hand; a pending application is under review. */
    @Test
    public void inputChecksThenSecondApplicationIsUnderReview() throws Exception {
        // An application is posted straight through RxLoginAPI.author first, so the submit later
        // in this test is this user's second one.
        LoginAndRegisterInfo.Data user = login("identity-checks");
        AuthorParam first = new AuthorParam();
        first.setUid(user.getUid());
        TestBackend.Reply<AuthorInfo> reply = new TestBackend.Reply<>();
        RxLoginAPI.author(1, first, reply);
        reply.await();

        // The url extra is given directly, which skips the video step.
        IdentityCardActivity card = Robolectric.buildActivity(IdentityCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IdentityCardActivity.class).putExtra("url", "upload/v.mp4")).setup().get();
        // Each empty field fails on its own toast, and the first failing check wins: phone is
        // checked before address, and both before any picture.
        card.findViewById(R.id.btnSubmit).performClick();
        assertEquals(card.getString(R.string.phone_number_not_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.etPhone)).setText("5550100");
        card.findViewById(R.id.btnSubmit).performClick();
        assertEquals(card.getString(R.string.mail_address_not_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.etAddress)).setText("1 Main Street");
        int[] pictures = {R.id.ivPictureOne, R.id.ivPictureTow, R.id.ivPictureThree};
        int[] missing = {R.string.identity_card_forword_not_null, R.string.indentity_card_orthersid_not_null, R.string.identity_card_hard_not_null};
        // Round i first expects the toast for slot i (front, back, then hand) and then fills that
        // slot, so the next submit moves on to the next check.
        for (int i = 0; i < 3; i++) {
            card.findViewById(R.id.btnSubmit).performClick();
            assertEquals(card.getString(missing[i]), ShadowToast.getTextOfLatestToast());
            card.findViewById(pictures[i]).performClick(); // selects the slot the upload reply fills
            ShadowDialog.getLatestDialog().dismiss();
            // showMessageError is called directly with a path, and the screen stores it in the
            // slot selected above. No request is made, so nothing is awaited here.
            card.showMessageError("upload/" + i + ".jpg");
        }
        // With every check passing, the submit reaches the server. Because an application already
        // exists, the reply gives identity_card_authing_info and sets the stored auth status to
        // 2000.
        card.findViewById(R.id.btnSubmit).performClick();
        awaitReply();
        assertEquals(card.getString(R.string.identity_card_authing_info), ShadowToast.getTextOfLatestToast());
        assertEquals(2000, PreferUserUtils.getInstance().getLogin().getAuthStatus());
        assertTrue(card.isFinishing());
    }
}

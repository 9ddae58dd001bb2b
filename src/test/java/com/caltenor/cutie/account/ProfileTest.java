/*
 * Tests the stream-ended page, profile editing, my own page of posts, publishing and another
 * user's page. Each test logs in a device, and several publish posts directly through RxDynamicAPI
 * so that pages have data. pickFromAlbum drives the photo-source dialog and answers the picker
 * with a small temp file. rows gives the adapter behind a page's recyclerView, whose row 0 is the
 * user header and whose later rows are posts. Network replies reach the screens only while
 * waitUntil idles the main looper.
 */
package com.caltenor.cutie.account;

import static com.caltenor.cutie.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.presenter.DynamicDeletePresenter;
import com.caltenor.cutie.presenter.DynamicListSubscriber;
import com.caltenor.cutie.ui.activity.EditUserInfoActivity;
import com.caltenor.cutie.ui.activity.OtherPersonalActivity;
import com.caltenor.cutie.ui.activity.PersonalActivity;
import com.caltenor.cutie.ui.activity.PlayVideoOverActivity;
import com.caltenor.cutie.ui.activity.SendDynamicActivity;
import com.pelvalin.http.model.dynamic.RxDynamicAPI;
import com.pelvalin.http.model.dynamic.request.PulishDynamicParam;
import com.pelvalin.http.model.dynamic.response.PublishDynamicInfo;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import cn.jpush.im.android.api.JMessageClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stream-ended page, edit my profile, my page, publish a post, another user's page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        // Write-storage permission lets the photo flows reach the picker in pickFromAlbum.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Chooses "from album" in the photo-source dialog and answers the picker with a file. */
    private static void pickFromAlbum(Activity screen, int pictureView) throws Exception {
        screen.findViewById(pictureView).performClick();
        // The click on pictureView opens the photo-source dialog; tvSelectPiture picks its album
        // choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSelectPiture).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The album choice is expected to start the picker for a result, and the next assertion
        // checks that it is a get-content request.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The file holds three bytes rather than a decodable image, which is enough for the flows
        // under test.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Delivers RESULT_OK with the file's URI to the screen's onActivityResult, as a picker
        // would.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void publish(String uid, String words, String... pictures) throws Exception {
        PulishDynamicParam param = new PulishDynamicParam();
        param.setUid(uid);
        param.setWords(words);
        // With no pictures the varargs give an empty list, so the post is text only.
        param.setPicture(Arrays.asList(pictures));
        TestBackend.Reply<PublishDynamicInfo> reply = new TestBackend.Reply<>();
        RxDynamicAPI.publishDynamic(0, param, reply);
        // A reply code of 0 marks the post as stored.
        assertEquals(0, reply.await().getCode());
    }

    /** The page a viewer sees when the anchor's stream has ended. */
    private static PlayVideoOverActivity streamEnded(String anchor) {
        // A plain activity serves as the context that starts the stream-ended page.
        Activity room = Robolectric.setupActivity(Activity.class);
        PlayVideoOverActivity.launcher.launch(room, anchor, "seed/anchor_1.png");
        // The page is built from the very intent launch produced, so it gets the same extras.
        return Robolectric.buildActivity(PlayVideoOverActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
    }

    private static MultiTypeAdapter rows(Activity screen) {
        // Assumes each page under test has a recyclerView backed by a MultiTypeAdapter.
        return (MultiTypeAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void streamEndedPageFollowsTheAnchorAndOpensTheProfile() throws Exception {
        AccountSupport.login("account-viewer");
        PlayVideoOverActivity over = streamEnded("10001");
        TextView nickName = over.findViewById(R.id.tvNickName);
        // Lily is the nickname the backend holds for uid 10001.
        waitUntil(() -> "Lily".equals(nickName.getText().toString()));

        Button follow = over.findViewById(R.id.btnFollow);
        follow.performClick();
        // The button's label changes only after the follow reply arrives, so it is awaited.
        waitUntil(() -> over.getString(R.string.followed).equals(follow.getText().toString()));
        over.findViewById(R.id.btnLookDetail).performClick();
        Intent profile = shadowOf(over).getNextStartedActivity();
        assertEquals(OtherPersonalActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opens for the anchor passed to streamEnded, with the uid carried as a string
        // extra.
        assertEquals("10001", profile.getStringExtra("uid"));
    }

    @Test
    public void editedAvatarAndNicknameAreSavedAndSentToIm() throws Exception {
        AccountSupport.login("account-me");
        EditUserInfoActivity edit = Robolectric.setupActivity(EditUserInfoActivity.class);
        pickFromAlbum(edit, R.id.flHeader);
        // The loading dialog closes once the upload has answered.
        waitUntil(() -> !TestBackend.loadingShown());

        ((EditText) edit.findViewById(R.id.etNickName)).setText("Renamed");
        // Submitting sends the nickname entered above together with the uploaded avatar.
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil(edit::isFinishing);
        LoginAndRegisterInfo.Data login = PreferUserUtils.getInstance().getLogin();
        assertEquals("Renamed", login.getNickName());
        // The stored avatar must be a path starting with upload/, and a failure prints the actual
        // value.
        assertTrue(login.getAvatar(), login.getAvatar().startsWith("upload/"));
        // The IM profile must carry the new nickname as well as the stored login.
        assertEquals("Renamed", JMessageClient.getMyInfo().getNickname());
        assertEquals(edit.getString(R.string.edit_user_info_update_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPageListsMyPostsAndDeletesOne() throws Exception {
        LoginAndRegisterInfo.Data me = AccountSupport.login("account-me");
        publish(me.getUid(), "first");
        publish(me.getUid(), "second");
        PersonalActivity page = Robolectric.setupActivity(PersonalActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TextView name = AccountSupport.row(list, 0).findViewById(R.id.tvUserName);
        assertEquals(me.getNickName(), name.getText().toString());
        // Three rows: the header at 0 and the two posts after it.
        assertEquals(3, rows(page).getItemCount());

        // Deletes the post in row 1.
        AccountSupport.row(list, 1).findViewById(R.id.ivDeletItem).performClick();
        waitUntil(() -> rows(page).getItemCount() == 2);
        // After the delete, row 1 holds first, so the deleted one was second: the list shows the
        // newest post first.
        assertEquals("first", ((QueryDynamicInfo.Data.Item) rows(page).getData().get(1)).getWords());
    }

    @Test
    public void aRowReboundToAPostWithoutPicturesDropsThePicture() throws Exception {
        LoginAndRegisterInfo.Data me = AccountSupport.login("account-me");
        publish(me.getUid(), "text only");
        // Published second, the picture post is the newest and sits in row 1, while the text-only
        // post sits in row 2.
        publish(me.getUid(), "with picture", "seed/anchor_1.png");
        PersonalActivity page = Robolectric.setupActivity(PersonalActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View row = AccountSupport.row(list, 1);
        ImageView picture = row.findViewById(R.id.ivPictureOne);
        // Waits until the loaded image has replaced the ColorDrawable placeholder.
        waitUntil(() -> !(picture.getDrawable() instanceof ColorDrawable));
        // Rebinds the same holder to the text-only post at position 2. The picture must fall back
        // to the placeholder, not keep the old image.
        rows(page).onBindViewHolder((ItemViewHolder) list.getChildViewHolder(row), 2);
        assertTrue(picture.getDrawable() instanceof ColorDrawable);
    }

    @Test
    public void aFailedPageWithoutAMessageLeavesMyPageReadyToRefresh() throws Exception {
        AccountSupport.login("account-me");
        DynamicDeletePresenter presenter = Robolectric.setupActivity(PersonalActivity.class).getPresenter();
        // Waits for the initial page load to finish, so refresh starts a new load.
        waitUntil(presenter::isIdle);
        presenter.refresh();
        // Builds a fresh DynamicListSubscriber for the presenter through reflection and fails it
        // with an IOException that has no message.
        TestBackend.failWithoutMessage(DynamicListSubscriber.class, presenter);
        // The presenter must be idle again after that failure, so a later refresh can run.
        assertTrue(presenter.isIdle());
    }

    @Test
    public void postWithTextAndPhotoIsPublishedAndShownOnMyPage() throws Exception {
        AccountSupport.login("account-me");
        PersonalActivity page = Robolectric.setupActivity(PersonalActivity.class);
        page.findViewById(R.id.ivPost).performClick();
        // The post button opens the compose screen for a result; the same intent is reused below
        // to return the result.
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, request).setup().get();

        send.findViewById(R.id.btnSendDynamic).performClick();
        // Sending with nothing entered only prompts for text.
        assertEquals(send.getString(R.string.send_dynamic_input_title), ShadowToast.getTextOfLatestToast());
        pickFromAlbum(send, R.id.flPictureOne);
        // The delete icon for picture one becomes visible once the picked photo is in place.
        waitUntil(() -> send.findViewById(R.id.ivDeletOne).getVisibility() == View.VISIBLE);
        ((EditText) send.findViewById(R.id.etKeyWords)).setText("hello");
        send.findViewById(R.id.btnSendDynamic).performClick();
        waitUntil(send::isFinishing);
        // The compose screen finishes with result code 2 after a successful send.
        assertEquals(2, shadowOf(send).getResultCode());

        // Hands result code 2 with no data to my page, which then reloads its list.
        shadowOf(page).receiveResult(request, 2, null);
        // Two rows: the header and the one new post.
        waitUntil(() -> rows(page).getItemCount() == 2);
        QueryDynamicInfo.Data.Item post = (QueryDynamicInfo.Data.Item) rows(page).getData().get(1);
        assertEquals("hello", post.getWords());
        assertEquals(1, post.getPicture().size());
    }

    @Test
    public void otherUsersPageShowsTheirPostsAndFollowsThem() throws Exception {
        AccountSupport.login("account-viewer");
        // Publishes a post for uid 10002 without changing the logged-in viewer.
        publish("10002", "from Mia");
        PlayVideoOverActivity over = streamEnded("10002");
        over.findViewById(R.id.btnLookDetail).performClick();
        OtherPersonalActivity page = Robolectric.buildActivity(OtherPersonalActivity.class,
                shadowOf(over).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View header = AccountSupport.row(list, 0);
        assertEquals("Mia", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        // Posts load after the header, so the count is awaited: one header plus one post.
        waitUntil(() -> rows(page).getItemCount() == 2);
        // The delete icon is hidden on another user's posts.
        assertEquals(View.GONE, AccountSupport.row(list, 1).findViewById(R.id.ivDeletItem).getVisibility());

        Button follow = header.findViewById(R.id.btnAbove);
        assertEquals(page.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        // Looks up row 0 again on each poll, because the header may be rebound to a different view
        // after the reply.
        waitUntil(() -> page.getString(R.string.cancle_follow).equals(
                ((TextView) AccountSupport.row(list, 0).findViewById(R.id.btnAbove)).getText().toString()));
    }
}

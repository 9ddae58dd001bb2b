/*
 * Robolectric tests that drive the viewer's live screen against the test backend. Each test first
 * creates a live through LiveSupport and logs in a viewer, then opens VideoPlayActivity with watch
 * and waits on what the screen shows. The first test plays the anchor's side by hand, through its
 * chat room and an RTC engine of its own, so the screen can show the member count, the anchor's
 * video, following and chat, and finally end when the anchor leaves. The other two break the live
 * before watching, one with a deleted room and one with a closed live, and check that the screen
 * finishes.
 */
package com.caltenor.cutie.live;

import static com.caltenor.cutie.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ui.activity.VideoPlayActivity;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.StartLiveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.im.android.api.JMessageClient;
import imservice.ImService;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/** Watch a live as a viewer, chat in its room. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {

    @Before
    public void setUp() {
        // The backend starts from a reset state before each test, so the member count checked
        // below comes only from this test's anchor and viewer.
        TestBackend.start().reset();
    }

    /**
     * The anchor's uid goes in as the "sid" extra, and setup runs the screen through create, start
     * and resume. Then one second of looper time lets the work the screen posts at start run.
     */
    private static VideoPlayActivity watch(String sid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("sid", sid);
        VideoPlayActivity screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        LiveSupport.runFor(1);
        return screen;
    }

    @Test
    public void viewerJoinsChatsFollowsAndReachesTheEndedPageWhenTheAnchorLeaves() throws Exception {
        StartLiveInfo.Data live = LiveSupport.goLive("anchor-watch", "tonight");
        String anchorAlias = ImService.get().getChatRoom(live.getRoomid()).owner;
        ImService.get().enterChatRoom(anchorAlias, live.getRoomid());
        // A second engine stands for the anchor's device: broadcaster role, video on, and joined
        // to the live's channel with the token from the start-live reply.
        RtcEngine anchorEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "anchor", new IRtcEngineEventHandler() {
        });
        anchorEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        anchorEngine.enableVideo();
        anchorEngine.joinChannel(live.getToken(), live.getChannel(), "", 0);
        LoginAndRegisterInfo.Data viewer = LiveSupport.login("viewer-watch");

        VideoPlayActivity screen = watch(live.getUid());
        TextView watchCount = screen.findViewById(R.id.tvWatchCount);
        // radix 10 + ratios 1 × (2 members − 1)
        waitUntil(() -> watchCount.getText().toString().equals("11" + screen.getString(R.string.look_video_user_count)));
        // Membership shows that opening the screen entered the viewer into the live's chat room.
        assertTrue(ImService.get().isMember(viewer.getAlias(), live.getRoomid()));

        // the anchor was live before the viewer came: its video view is set up all the same
        int anchorUid = ReflectionHelpers.getField(anchorEngine, "uid");
        // The uid is read from the engine because joinChannel was given 0; the screen keys its
        // surface views by remote uid.
        waitUntil(() -> VideoPlayActivity.getSurfaceViews(screen).containsKey(anchorUid));

        TextView follow = screen.findViewById(R.id.btnFollow);
        // The button first shows the unfollowed text; after the click it must show the followed
        // text with no loading dialog left up.
        waitUntil(() -> follow.getText().toString().equals(screen.getString(R.string.follow)));
        follow.performClick();
        waitUntil(() -> follow.getText().toString().equals(screen.getString(R.string.followed)));
        assertFalse(TestBackend.loadingShown());

        RecyclerView chat = screen.findViewById(R.id.recyclerView);
        EditText input = screen.findViewById(R.id.etMessage);
        // With the input empty, the click adds nothing to the list.
        screen.findViewById(R.id.ivSendMessage).performClick();
        assertEquals(0, chat.getAdapter().getItemCount());
        input.setText("hello");
        screen.findViewById(R.id.ivSendMessage).performClick();
        waitUntil(() -> chat.getAdapter().getItemCount() == 1);
        assertEquals("", input.getText().toString());
        assertEquals("hello", ImService.get().getChatRoomMessages(live.getRoomid()).get(0).text);
        // A message the anchor posts reaches the viewer's list as the second item.
        ImService.get().postChatRoomText(anchorAlias, live.getRoomid(), "welcome");
        waitUntil(() -> chat.getAdapter().getItemCount() == 2);

        // The anchor leaving the channel is what makes the screen finish and start the ended page.
        anchorEngine.leaveChannel();
        waitUntil(screen::isFinishing);
        assertEquals("com.caltenor.cutie.ui.activity.PlayVideoOverActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRoomThatCannotBeEnteredClosesTheScreen() throws Exception {
        StartLiveInfo.Data live = LiveSupport.goLive("anchor-noroom", "gone");
        // With the room gone, entering it fails, so the screen shows the enter-fail toast and
        // closes.
        ImService.get().deleteChatRoom(live.getRoomid());
        LiveSupport.login("viewer-noroom");
        VideoPlayActivity screen = watch(live.getUid());
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.enter_chat_room_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEndedLiveOpensTheEndedPage() throws Exception {
        StartLiveInfo.Data live = LiveSupport.goLive("anchor-ended", "earlier");
        TestBackend.Reply<com.pelvalin.http.model.login.response.ColseLivesInfo> closed = new TestBackend.Reply<>();
        com.pelvalin.http.model.login.RxLoginAPI.colseLives(0, live.getUid(), closed);
        // Waiting for the reply makes sure the backend has closed the live before the viewer opens
        // it.
        closed.await();
        LiveSupport.login("viewer-ended");
        VideoPlayActivity screen = watch(live.getUid());
        waitUntil(screen::isFinishing);
        assertEquals("com.caltenor.cutie.ui.activity.PlayVideoOverActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

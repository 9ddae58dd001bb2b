package com.caltenor.cutie.live;

import static com.caltenor.cutie.live.LiveSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ui.activity.VideoRecordActivity;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.response.LivesInfo;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;
import imservice.ImService;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/** J18 go live as an anchor: cover, theme, countdown, the room, and the end through the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {

    @Before
    public void setUp() {
        TestBackend.start().reset();
        ImService.get().reset();
    }

    private static TResult photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TImage image = TImage.of(file.getPath());
        image.setCompressPath(file.getPath());
        ArrayList<TImage> images = new ArrayList<>();
        images.add(image);
        return TResult.of(images);
    }

    @Test
    public void anchorGoesLiveAndEndsTheLive() throws Exception {
        LoginAndRegisterInfo.Data anchor = LiveSupport.login("anchor-go");
        BackendServer.get().approveAnchor(anchor.getUid());
        VideoRecordActivity screen = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        LiveSupport.runFor(1);

        screen.findViewById(R.id.btnStartVideo).performClick();
        assertEquals(screen.getString(R.string.video_record_theme_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etThem)).setText("tonight");
        screen.findViewById(R.id.btnStartVideo).performClick();
        assertEquals(screen.getString(R.string.video_record_cover_not_null), ShadowToast.getTextOfLatestToast());

        screen.takeSuccess(photo());
        waitUntil(() -> ReflectionHelpers.getField(screen, "coverUrl") != null);
        screen.findViewById(R.id.btnStartVideo).performClick();
        waitUntil(() -> screen.getLiveInfo() != null);
        LiveSupport.runFor(4);
        TextView watchCount = screen.findViewById(R.id.tvWatchCount);
        waitUntil(() -> watchCount.getText().toString().equals("10" + screen.getString(R.string.look_video_user_count)));
        long roomId = screen.getLiveInfo().getRoomid();
        assertTrue(ImService.get().isMember(anchor.getAlias(), roomId));
        assertEquals(screen.getLiveInfo().getChannel(), ((io.agora.openlive.AGApplication) screen.getApplication()).getWorkerThread().getEngineConfig().mChannel);

        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLiveExitConfirm).performClick();
        waitUntil(screen::isFinishing);
        LiveSupport.Reply<LivesInfo> live = new LiveSupport.Reply<>();
        RxLoginAPI.lives(0, false, anchor.getUid(), anchor.getUid(), live);
        assertEquals(2000, live.await().getData().getStatus());
    }
}

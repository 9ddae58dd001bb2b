/*
 * Robolectric tests of the app's base classes. BaseActivity must leave the light status bar flag
 * off when isLightStatusBar returns false. BaseDialogFragment.showDialog must not add a second
 * sheet under a tag that is already shown. The application's RTC worker thread must join a
 * channel, report it through an added AGEventHandler and keep it in its engine config. The nested
 * classes exist only to give the generic bases concrete types to build.
 */
package com.caltenor.cutie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.caltenor.cutie.MyApp;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.base.BaseDialogFragment;
import com.caltenor.cutie.presenter.BasePresenter;

import io.agora.openlive.model.AGEventHandler;
import io.agora.openlive.model.WorkerThread;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * Empty subclasses give the generic base classes concrete types that Robolectric can build and
     * show.
     */
    public static class SheetFragment extends BaseDialogFragment<BasePresenter<?>> {
    }

    public static class DarkBarActivity extends BaseActivity<BasePresenter<?>> {
        @Override
        public boolean isLightStatusBar() {
            return false;
        }
    }

    @Test
    public void aScreenAskingForADarkStatusBarGetsNoLightIcons() {
        View decor = Robolectric.buildActivity(DarkBarActivity.class).setup().get().getWindow().getDecorView();
        // Only the light status bar bit is masked, so a result of 0 means dark icons were not
        // requested.
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void showDialogAddsTheSheetOnlyOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        new SheetFragment().showDialog(manager, "sheet");
        // Pending transactions run after each call, so the first sheet is in the manager before
        // the second call checks for its tag.
        manager.executePendingTransactions();
        new SheetFragment().showDialog(manager, "sheet");
        manager.executePendingTransactions();
        // Two calls with the same tag "sheet" leave one fragment.
        assertEquals(1, manager.getFragments().size());
    }

    @Test
    public void workerThreadJoinsTheChannelAndHandsOnTheEvent() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.initWorkerThread();
        WorkerThread worker = app.getWorkerThread();
        // The latch is released by the join callback, and the one-slot array lets the anonymous
        // handler hand the channel back.
        final CountDownLatch joined = new CountDownLatch(1);
        final String[] channel = new String[1];
        worker.eventHandler().addEventHandler(new AGEventHandler() {
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
            public void onJoinChannelSuccess(String ch, int uid, int elapsed) {
                channel[0] = ch;
                joined.countDown();
            }
            public void onUserOffline(int uid, int reason) {}
            public void onUserJoined(int uid, int elapsed) {}
            public void onLastmileQuality(int quality) {}
            public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {}
            public void onLiveEnded() {}
        });
        worker.joinChannel("token", "room-1", 0);
        // This loop waits at most 100 rounds of 50 ms, about five seconds, and idles the main
        // looper each round in case the event is posted there.
        for (int i = 0; i < 100 && joined.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            joined.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("room-1", channel[0]);
        // The engine config also records the channel that was joined.
        assertEquals("room-1", worker.getEngineConfig().mChannel);
        assertNotNull(worker.getRtcEngine());
        // The worker is released, so later tests start without a running one.
        app.deInitWorkerThread();
    }
}

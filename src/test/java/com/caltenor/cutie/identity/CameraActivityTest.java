/*
 * Tests CameraActivity's recorder under Robolectric. The capture button starts recording on a
 * background thread that sets the private mRecording flag, while the progress count advances on
 * the main looper. The tests therefore wait for the flag in real time and then step the main
 * looper's clock to set the clip's length. Another tap on the button pauses or resumes. btn_done
 * ends the clip and shows rl_camera_later with a looping preview, and confirm returns result code
 * 2 with the path.
 */
package com.caltenor.cutie.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ui.activity.CameraActivity;
import com.pelvatec.camera.CameraView;
import com.pelvatec.camera.CircularProgressView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Record a clip with pause, resume and a filter switch; a clip under 2 s is refused. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * Each test gets a fresh activity from setUp, and button is the capture view that starts,
     * pauses and resumes the clip.
     */
    private CameraActivity activity;
    private CircularProgressView button;

    @Before
    public void setUp() {
        // Camera and audio permissions are granted before the activity is built, so recording can
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        button = activity.findViewById(R.id.mCapture);
    }

    /** Runs the main looper until the clip is shown, while the record thread works in real time. */
    private void awaitRecorded() throws InterruptedException {
        View recorded = activity.findViewById(R.id.rl_camera_later);
        // The loop runs at most 500 rounds of 10 ms, about 5 s of real time. Each round runs the
        // looper's queued tasks, because the record thread posts its result back to the main
        // thread.
        for (int i = 0; i < 500 && recorded.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, recorded.getVisibility());
    }

    /** Taps record, waits for the record thread to start and lets the clip run for ms. */
    private void record(int ms) throws Exception {
        button.performClick();
        // mRecording is private, so it is read by reflection. The loop waits up to 300 × 10 ms for
        // the thread to set it, and only then is the clock advanced, so the counted milliseconds
        // fall inside the clip.
        java.lang.reflect.Field recording = CameraActivity.class.getDeclaredField("mRecording");
        recording.setAccessible(true);
        for (int i = 0; i < 300 && !recording.getBoolean(activity); i++) {
            Thread.sleep(10);
        }
        // idleFor moves the main looper's clock forward by ms. For example, record(1500) leaves
        // getProcess at about 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void recordsPausesSwitchesFilterAndHandsThePathBack() throws Exception {
        record(1500);
        button.performClick(); // pause: the count stands still
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // The 60 ms tolerance absorbs scheduling jitter. The value stays at 1500 across 3000 ms of
        // pause, then resumes to 1500 + 1000 = 2500.
        assertEquals(1500, button.getProcess(), 60);
        button.performClick(); // resume
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2500, button.getProcess(), 60);

        CameraView camera = activity.findViewById(R.id.camera_view);
        // A horizontal drag from x=300 to x=20 at the same y switches the filter, and the switch
        // is reported in a toast.
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前滤镜切换为--AMARO", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_done).performClick();
        awaitRecorded();
        View confirm = activity.findViewById(R.id.iv_camera_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        ShadowVideoView video = shadowOf((android.widget.VideoView) activity.findViewById(R.id.video));
        String path = video.getVideoPath();
        assertTrue(path, path.endsWith(".mp4"));
        // Firing completion makes the screen start the video again, so the shadow's state goes
        // back to START.
        video.getOnCompletionListener().onCompletion(null); // the preview loops
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        confirm.performClick();
        // Confirm returns code 2 with the clip path as "path", the same pair AnchorApplicationTest
        // feeds to UserAuthActivity.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals(path, shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void clipUnderTwoSecondsCannotBeConfirmed() throws Exception {
        // An 800 ms clip is under the two-second minimum, so the confirm button stays INVISIBLE
        // and video_record_too_short_time is shown.
        record(800);
        activity.findViewById(R.id.btn_done).performClick();
        awaitRecorded();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_camera_confirm).getVisibility());
        assertEquals(activity.getString(R.string.video_record_too_short_time), ShadowToast.getTextOfLatestToast());
    }
}

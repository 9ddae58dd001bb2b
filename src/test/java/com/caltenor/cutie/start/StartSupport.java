package com.caltenor.cutie.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ui.activity.FlashActivity;
import com.caltenor.cutie.ui.activity.MainActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app's start against the backend stand-in. HTTP replies arrive on Rx io threads and are
 * posted to the main looper, so waiting runs the looper (its clock too) until a condition holds.
 */
final class StartSupport {
    private StartSupport() {
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** The next activity the given one started, waiting for it. */
    static Intent nextStarted(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches the app from its launcher screen with the phone permission granted. */
    static FlashActivity launchFlash() {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(FlashActivity.class).setup().get();
    }

    /** Goes through the start (register, IM login) and opens the main screen it leads to. */
    static ActivityController<MainActivity> launchMain() throws Exception {
        return openMain(nextStarted(launchFlash()));
    }

    /** Opens the main screen with the permissions it asks for granted. */
    static ActivityController<MainActivity> openMain(Intent main) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}

/*
 * Drives the app inside Robolectric with native rendering on a 360 by 640 dp xhdpi screen. run
 * keeps one current activity and a screen counter. After each looper pass it asks only the current
 * activity whether it started another. If so, it screenshots the current one under the next number
 * and replaces it with a freshly built activity from that intent. screenshot and dump only read
 * the activity or view they are given. The final screenshot takes the number after the last
 * transition.
 */
package com.caltenor.cutie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.time.Duration;

/**
 * Manual run of the app inside Robolectric's sandbox, against the backend stand-in.
 * Excluded from `mvn test`; run with
 *   mvn -q test -Dtest=ManualRun [-Dactivity=com.caltenor.cutie.ui.activity.MainActivity] [-Dseconds=5]
 * It starts the backend, grants the permissions the manifest asks for, starts the launcher activity
 * (or -Dactivity), runs the main looper for -Dseconds, follows the activities it starts, saves a PNG
 * of each screen it reaches in target/screenshots and prints the view tree of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ManualRun {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Reads the permissions the manifest declares so that permission checks in the started
        // screens succeed.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        Intent intent;
        String name = System.getProperty("activity");
        // -Dactivity takes precedence; Class.forName throws ClassNotFoundException for a name that
        // does not resolve, which ends the run.
        if (name != null) {
            intent = new Intent(app, Class.forName(name));
        } else {
            // Requires the manifest to declare a launcher activity; without one the intent is null
            // and the next line throws.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            name = intent.getComponent().getClassName();
        }
        // setup() drives the activity through create, start, resume and making it visible before
        // the loop begins.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent)
                .setup().get();
        int screen = 0;
        // With the default of 5 seconds, end is now plus 5000 ms of wall-clock time; -Dseconds=12
        // gives 12000 ms.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("seconds", 5);
        while (System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock by 100 ms and runs what falls due.
            // Each pass also sleeps at least 50 ms, so a 5 s run makes at most 100 passes, or up
            // to 10 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity consumes one intent per pass. After the switch, the previous
            // activity's queue is never read again, so later starts from it are not followed.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The screenshot is of the outgoing activity, taken before the new one is built;
                // ++screen numbers transitions 1, 2, 3 in order.
                System.out.println("== started " + next.getComponent().getClassName()
                        + "; " + screenshot(activity, ++screen));
                activity = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                        .setup().get();
            }
            // Real time passes here so replies coming from other threads can be posted before the
            // next idle.
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getName() + " (application " + app.getClass().getName() + ")");
        dump(activity.getWindow().getDecorView(), "");
        // After two transitions this final image is number 3.
        System.out.println("== " + screenshot(activity, ++screen));
    }

    /** Draws the activity's window into target/screenshots/N-Name.png. */
    private static String screenshot(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height, so the window must
        // already be laid out; on this screen that is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come out because the class runs with GraphicsMode NATIVE.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The relative path resolves against the working directory, and the result of mkdirs is
        // not checked.
        dir.mkdirs();
        // Gives names such as 1-MainActivity.png; the same number and class overwrite the earlier
        // file.
        File file = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "screenshot " + file.getPath();
    }

    /**
     * Prints the tree depth-first, one line per view, with two more spaces of indent per level.
     */
    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Gives the entry name, such as btnLogin, for ids defined as resources.
                id = " @" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                // Ids with no resource entry, such as generated ones, print as hex; id 42 prints
                // as 0x0000002a.
                id = String.format(" 0x%08x", v.getId());
            }
        }
        // Also matches subclasses of TextView such as Button and EditText.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getName() + id + text
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}

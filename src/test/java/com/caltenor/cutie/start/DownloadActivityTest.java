/*
 * A Robolectric test that opens DownloadActivity with the URL of an update file served by the test
 * backend. It then waits until the download title shows the completed text, and checks that the
 * file exists and is not empty in the app's external files directory under the URL's file name.
 */
package com.caltenor.cutie.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ui.activity.DownloadActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Test
    public void downloadsTheUpdateFileAndShowsItIsComplete() throws Exception {
        String url = TestBackend.start().baseUrl() + "files/cutie-update.apk";
        Application app = RuntimeEnvironment.getApplication();
        // FileDownloader binds its download service; here the binding is made by hand.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // The binder from onBind of the created service is what a later bindService call for this
        // component receives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class).putExtra("url", url)).setup().get();
        TextView title = activity.findViewById(R.id.download_title);
        StartSupport.waitUntil(() -> activity.getString(R.string.start_download_completed).equals(title.getText().toString()));
        // The saved file is named after the URL's last path segment.
        assertTrue(new File(activity.getExternalFilesDir(null), "cutie-update.apk").length() > 0);
    }
}

/*
 * Checks that the application registers itself as the MyApp singleton, derives the API and upload
 * addresses of ModelCProxy from the server_url string by appending "api/" and "upload/upload/",
 * and on a configuration change applies the stored language, so "zh" becomes the simplified
 * Chinese locale.
 */
package com.caltenor.cutie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Configuration;

import com.caltenor.cutie.MyApp;
import com.caltenor.cutie.R;
import com.lanravia.utils.PreferDefaultUtils;
import com.pelvalin.http.net.ModelCProxy;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAgainstTheServerSettingAndStoredLanguage() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.Companion.getInstance());
        String server = app.getString(R.string.server_url);
        assertEquals(server + "api/", ModelCProxy.getInstance().getDomanName());
        assertEquals(server + "upload/upload/", ModelCProxy.getInstance().getFileUp());

        PreferDefaultUtils.getInstance().setLanguages("zh");
        // A copy of the current configuration is passed, so the locale change can only come from
        // the stored language.
        app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().getLocales().get(0));
    }
}

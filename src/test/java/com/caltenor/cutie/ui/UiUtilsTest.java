/*
 * Robolectric tests of helper classes used by the screens: the stored language switching the
 * locale, with an unknown key falling back to "en"; DoubleClickExit's two-second window;
 * MultiTypeAdapter's item adding and reset, with ItemViewHolder dispatching bind and click;
 * LoadingDialog tolerating an extra dismiss; UrlParaUtils replacing one query parameter; and
 * RowView padding its cells from an XML attribute.
 */
package com.caltenor.cutie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import app.loading.LoadingDialog;
import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;

import com.lanravia.utils.AppLanguageUtils;
import com.lanravia.utils.DoubleClickExit;
import com.lanravia.utils.PreferDefaultUtils;
import com.lanravia.utils.UrlParaUtils;
import com.lanravia.view.RowView;
import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    @Test
    public void storedLanguageSwitchesTheLocale() {
        Context context = RuntimeEnvironment.getApplication();
        // init must run before getInstance, so the preferences are bound to the application
        // context.
        PreferDefaultUtils.init(context);
        PreferDefaultUtils.getInstance().setLanguages("zh");
        String language = PreferDefaultUtils.getInstance().getLanguages();
        assertEquals("zh", language);
        // attachBaseContext returns a context whose locale follows the key, so "zh" becomes
        // SIMPLIFIED_CHINESE.
        Context localized = AppLanguageUtils.attachBaseContext(context, language);
        assertEquals(Locale.SIMPLIFIED_CHINESE, localized.getResources().getConfiguration().getLocales().get(0));
        // an unknown key falls back to a supported language
        assertEquals("en", AppLanguageUtils.getSupportLanguage("xx"));
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This first call only warns and starts the two-second window.
        DoubleClickExit.exit(activity);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // At 2100 ms the first press is outside the window, so this call warns again and starts a
        // new window.
        DoubleClickExit.exit(activity);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // At 3100 ms this call is 1000 ms after the previous one, inside the window, so the
        // activity finishes.
        DoubleClickExit.exit(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adapterAddsResetsAndHolderDispatchesHooks() {
        Context context = RuntimeEnvironment.getApplication();
        MultiTypeAdapter adapter = new MultiTypeAdapter(context);
        // Every item added in one call gets the given view type, here 7.
        adapter.addItems(Arrays.asList("a", "b"), 7);
        assertEquals(2, adapter.getItemCount());
        assertEquals(7, adapter.getItemViewType(1));
        adapter.reset();
        assertEquals(0, adapter.getItemCount());

        final List<String> calls = new ArrayList<>();
        ItemViewHolder<String> holder = new ItemViewHolder<String>(new FrameLayout(context)) {
            @Override
            public void onItemClick(String data) {
                calls.add("click " + data);
            }

            @Override
            public void updateData(String data) {
                calls.add("bind " + data);
            }
        };
        // setData binds through updateData, and a click on the item view passes the same data to
        // onItemClick, so the calls are recorded in the order bind then click.
        holder.setData("x");
        holder.itemView.performClick();
        assertEquals(Arrays.asList("bind x", "click x"), calls);
    }

    @Test
    public void loadingDismissedTwiceOrBeforeAnyShowDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog.showLoading(activity);
        // The second dismiss finds no dialog and must not throw.
        LoadingDialog.dismissInstance();
        LoadingDialog.dismissInstance();
        assertFalse(TestBackend.loadingShown());
    }

    @Test
    public void urlParameterIsReplacedAndOthersKept() {
        // A parameter that already exists is removed from its place and appended with the new
        // value: "a?x=1&y=2" gives "a?y=2&x=5".
        assertEquals("a?y=2&x=5", UrlParaUtils.appendUrlPara("a?x=1&y=2", "x", "5"));
        assertEquals("a?y=2&x=5", UrlParaUtils.appendUrlPara("a?y=2&x=1", "x", "5"));
        // a longer name ending in the same letters is another parameter
        assertEquals("a?ax=1&x=5", UrlParaUtils.appendUrlPara("a?ax=1", "x", "5"));
        // the fragment stays last
        assertEquals("a?y=2&x=5#f", UrlParaUtils.appendUrlPara("a?x=1&y=2#f", "x", "5"));
    }

    @Test
    public void rowViewFromXmlInflatesItsCellLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute set points cellLayout at cell_item, as inflating from XML would.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.cellLayout, "@layout/cell_item").build();
        RowView<String> row = new RowView<>(activity, attrs);
        // One item is given, and the second argument is null.
        row.setCells(Arrays.asList("a"), null);
        // one cell and two invisible ones padding the row to three
        assertEquals(3, row.getChildCount());
    }
}

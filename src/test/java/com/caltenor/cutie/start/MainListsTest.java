/*
 * Checks that the main screen's lists fill from the test backend's seeded data. The recommended
 * page must show a row of banners above the live streams, and a failed refresh without a message
 * must leave its presenter idle. A follow must appear on the follow page and in the Me tab count,
 * and the charm ranking must put three users in its header. The helpers work together: find walks
 * the whole fragment tree, because pages sit inside other fragments; rows waits for the
 * RecyclerView's adapter to get data; and titles keeps only the live stream items.
 */
package com.caltenor.cutie.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.d.gift.BannerFragment;
import com.caltenor.cutie.d.gift.FollowFragment;
import com.caltenor.cutie.d.gift.LiveListFragment;
import com.caltenor.cutie.d.gift.MeTabFragment;
import com.caltenor.cutie.d.gift.RankingListFragment;
import com.caltenor.cutie.presenter.LivesSubscriber;
import com.caltenor.cutie.presenter.PagingPresenter;
import com.caltenor.cutie.ui.activity.InvitationFriendActivity;
import com.caltenor.cutie.ui.activity.MainActivity;
import com.pelvalin.http.model.login.response.BannerInfo;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.pelvalin.http.model.login.response.QueryRankingInfo;
import com.pelvalin.http.utils.PreferUserUtils;

import backend.BackendServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.recycler.multitype.MultiTypeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lists of the main screen show what the server holds (anchors Lily, Mia and Zoe are seeded). */
@RunWith(RobolectricTestRunner.class)
public class MainListsTest {

    @Before
    public void setUp() {
        // The backend is reset before every test, so a follow added by one test is not seen by the
        // next.
        TestBackend.start().reset();
    }

    /**
     * This is a depth-first search: each fragment is checked and then its child manager is
     * searched, so a parent comes before its children and fragments nested in ViewPager pages are
     * found too.
     */
    private static <F extends Fragment> List<F> find(FragmentManager fm, Class<F> type) {
        List<F> found = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
            found.addAll(find(f.getChildFragmentManager(), type));
        }
        return found;
    }

    /**
     * The data arrives after an HTTP reply, so this waits until the adapter holds at least one row
     * and then returns the adapter's own list.
     */
    private static List<?> rows(Fragment fragment) throws Exception {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        StartSupport.waitUntil(() -> !((MultiTypeAdapter) list.getAdapter()).getData().isEmpty());
        return ((MultiTypeAdapter) list.getAdapter()).getData();
    }

    /**
     * Rows of other types, such as the banner row, are skipped, so only the titles of the live
     * items remain.
     */
    private static List<String> titles(List<?> rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof QueryLivesInfo.Data.Item) {
                titles.add(((QueryLivesInfo.Data.Item) row).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void recommendedPageShowsTheBannersAboveTheLiveStreams() throws Exception {
        MainActivity main = StartSupport.launchMain().get();
        List<?> rows = rows(find(main.getSupportFragmentManager(), LiveListFragment.class).get(0));

        // The first row is not a live item but itself a list of banners.
        List<?> banners = (List<?>) rows.get(0);
        assertEquals("invitation", ((BannerInfo.Data) banners.get(0)).getTarget());
        // containsAll checks neither order nor extra rooms, so other seeded rooms may also be
        // listed.
        assertTrue(titles(rows).containsAll(List.of("Lily's room", "Mia's room")));

        // The carousel shows each banner in a BannerFragment; the invitation banner opens its screen.
        StartSupport.waitUntil(() -> find(main.getSupportFragmentManager(), BannerFragment.class).size() > 1);
        // Every banner fragment is checked, and each whose target is invitation has its card
        // clicked.
        for (BannerFragment banner : find(main.getSupportFragmentManager(), BannerFragment.class)) {
            if ("invitation".equals(banner.getBannerData().getTarget())) {
                banner.getView().findViewById(R.id.cardView).performClick();
            }
        }
        // The card click must open the invitation screen.
        assertEquals(InvitationFriendActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLivePageWithoutAMessageLeavesTheListReadyToRefresh() throws Exception {
        MainActivity main = StartSupport.launchMain().get();
        LiveListFragment lives = find(main.getSupportFragmentManager(), LiveListFragment.class).get(0);
        // Waiting for the first page means the failure below applies to the refresh rather than to
        // the first load.
        rows(lives);
        PagingPresenter presenter = LiveListFragment.presenterOf(lives);
        presenter.refresh();
        // The refresh's reply fails without a message; afterwards the presenter must be idle, so
        // another refresh can start.
        TestBackend.failWithoutMessage(LivesSubscriber.class, presenter);
        // isIdle being true means the list is ready for the next refresh.
        assertTrue(presenter.isIdle());
    }

    @Test
    public void followPageAndMeTabShowTheFollowedAnchor() throws Exception {
        // The start runs first, so a login is stored and the main screen's intent is kept before
        // the follow is posted.
        Intent next = StartSupport.nextStarted(StartSupport.launchFlash());
        // The follow is posted straight to the backend's HTTP endpoint with the stored uid, not
        // through the app.
        HttpURLConnection follow = (HttpURLConnection) new URL(BackendServer.get().baseUrl()
                + "api/user-service/update/following").openConnection();
        follow.setDoOutput(true);
        follow.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = follow.getOutputStream()) {
            String uid = PreferUserUtils.getInstance().getLogin().getUid();
            // The JSON body is built by concatenation and holds the uid and the sid of the
            // followed anchor.
            out.write(("{\"uid\":\"" + uid + "\",\"sid\":\"10001\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request, and it must come back 200.
        assertEquals(200, follow.getResponseCode());

        // The main screen opens only after the follow, so its lists load with it.
        MainActivity main = StartSupport.openMain(next).get();
        assertEquals(List.of("Lily's room"), titles(rows(find(main.getSupportFragmentManager(), FollowFragment.class).get(0))));
        MeTabFragment me = find(main.getSupportFragmentManager(), MeTabFragment.class).get(0);
        TextView follows = me.getView().findViewById(R.id.tvFollowCount);
        // The Me tab's count comes from its own request, so the test waits until it reads 1.
        StartSupport.waitUntil(() -> "1".equals(follows.getText().toString()));
        assertEquals(PreferUserUtils.getInstance().getLogin().getNickName(),
                ((TextView) me.getView().findViewById(R.id.tvNickName)).getText().toString());
    }

    @Test
    public void charmRankingPutsTheTopThreeInTheHeader() throws Exception {
        MainActivity main = StartSupport.launchMain().get();
        RankingListFragment charm = null;
        for (RankingListFragment f : find(main.getSupportFragmentManager(), RankingListFragment.class)) {
            // The charm tab is the ranking fragment whose "into" argument is true; if several
            // matched, the last would win.
            if (f.requireArguments().getBoolean("into")) {
                charm = f;
            }
        }
        // The ranking's first row is a header list holding the top users, which must be exactly
        // three.
        List<?> header = (List<?>) rows(charm).get(0);
        assertEquals(3, header.size());
        List<String> names = new ArrayList<>();
        for (Object user : header) {
            names.add(((QueryRankingInfo.Data) user).getNickName());
        }
        // On failure, the assertion message shows the names that were found.
        assertTrue(names.toString(), names.contains("Lily"));
    }
}

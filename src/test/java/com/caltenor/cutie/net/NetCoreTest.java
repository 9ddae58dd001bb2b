/*
 * Robolectric tests of the network core against the test backend, run on a plain Application so
 * that only the setup repeated in setUp is in place. setUp starts the backend and points
 * ModelCProxy's API, upload and resource addresses at server_url, along with the common
 * parameters. Recorder logs which KJJSubscriber callbacks run, and await pumps the main looper
 * until a list holds enough entries, because replies come back on other threads. The tests cover
 * how replies and errors are routed to callbacks, cookie sharing across paths, a failing
 * background task, the upload address, a refused connection reaching a presenter, and paging over
 * 21 lives.
 */
package com.caltenor.cutie.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.presenter.LivesPresenter;
import com.caltenor.cutie.presenter.UserInfoPresenter;
import com.caltenor.cutie.view.ShareView;
import com.caltenor.cutie.view.LiveHomeView;
import com.lanravia.utils.NetUtils;
import com.pelvalin.http.model.BaseData;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.RegisterParam;
import com.pelvalin.http.model.login.request.StartLiveParam;
import com.pelvalin.http.model.login.response.BannerInfo;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.pelvalin.http.model.login.response.StartLiveInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.response.UpdateImageInfo;
import com.pelvalin.http.net.KJJAPIClient;
import com.pelvalin.http.net.KJJApiException;
import com.pelvalin.http.net.KJJCCommonParamsInterceptor;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.net.OkHttpBrowser;
import com.pelvalin.http.rxjava.RxAsyn;
import com.pelvatec.camera.AppHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The network core against the backend stand-in: routing of replies, the upload address, paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetCoreTest {

    /** Records which KJJSubscriber callbacks ran. */
    static class Recorder<T extends BaseData> extends KJJSubscriber<T> {
        /**
         * Calls are kept in order and compared as one string, so both which callbacks ran and
         * their order are checked.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Holds the data of the latest success only.
         */
        T data;

        @Override public void onSuccess(T d) { calls.add("success"); data = d; }
        @Override public void onSuccessCached(T d) { calls.add("cached"); }
        @Override public void onFail(Throwable e) { calls.add("fail"); }
        @Override public void onFailCache(Throwable e) { calls.add("failCache"); }
        @Override public void onSubscriberEnd(Object o) { calls.add("end"); }
    }

    @Before
    public void setUp() {
        // The backend is not reset here; the paging test resets it itself, where the number of
        // lives must be exact.
        TestBackend.start();
        // What MyApp.onCreate sets up, pointed at this machine by server_url.
        Application app = RuntimeEnvironment.getApplication();
        String server = app.getString(R.string.server_url);
        AppHolder.setApp(app);
        NetUtils.init(app);
        // Every address hangs off server_url: the API under api/, uploads under upload/upload/ and
        // resources under res/.
        ModelCProxy.getInstance().setDomanName(server + "api/").setFileUp(server + "upload/upload/")
                .setQiniuUrl(server + "res/").setVersionCode("5").setVersionName("1.0.4").setClienttype("2").setSource("android");
        ModelCProxy.getInstance().setCommonParamsInterceptor(new KJJCCommonParamsInterceptor());
    }

    /**
     * The loop runs at most 500 rounds of idling the main looper and sleeping 10 ms, about five
     * seconds. It sleeps only while entries are missing, and on timeout it fails with the calls
     * recorded so far.
     */
    private static void await(List<String> calls, int count) {
        for (int i = 0; i < 500 && calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (calls.size() < count) {
                try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
        }
        assertTrue("timed out: " + calls, calls.size() >= count);
    }

    /**
     * The helper registers the imei with fixed channel and platform and an empty code, requires
     * exactly success then end with code 0, and returns the new uid.
     */
    private static String register(String imei) {
        RegisterParam param = new RegisterParam();
        param.setImei(imei);
        param.setChannel("test");
        param.setPlatform("android");
        param.setCode("");
        Recorder<LoginAndRegisterInfo> r = new Recorder<>();
        RxLoginAPI.register(1, param, r);
        await(r.calls, 2);
        assertEquals("[success, end]", r.calls.toString());
        assertEquals(0, r.data.getCode());
        return r.data.getData().getUid();
    }

    @Test
    public void repliesAndErrorsTakeTheirRoutes() {
        assertNotNull(register("net-route"));

        // The Recorder is fed directly, with no network.
        Recorder<BannerInfo> r = new Recorder<>();
        BannerInfo cached = new BannerInfo();
        cached.setCacheData(true);
        r.onNext(cached);
        BannerInfo noCache = new BannerInfo();
        noCache.setCode(KJJApiException.NO_CACHE_DATA_CODE);
        r.onNext(noCache);
        r.onError(new HttpException(Response.error(500, ResponseBody.create(null, "boom"))));
        // The expected string traces each input: the cached reply gives cached and end, the
        // no-cache code gives failCache with no end, and the HTTP 500 error gives fail and end.
        assertEquals("[cached, end, failCache, fail, end]", r.calls.toString());
    }

    @Test
    public void loginCookieGoesToOtherPathsOfTheHost() {
        // Both interceptors pass requests on unchanged; only the client's cookie jar is used, and
        // no call is made.
        CookieJar jar = OkHttpBrowser.getOkHttpClient(chain -> chain.proceed(chain.request()), chain -> chain.proceed(chain.request())).cookieJar();
        HttpUrl login = HttpUrl.get("http://127.0.0.1/api/user/login");
        // The cookie is saved from the login path with Path=/ and must load for a wallet path on
        // the same host.
        jar.saveFromResponse(login, java.util.Collections.singletonList(Cookie.parse(login, "sid=1; Path=/")));
        assertEquals("sid", jar.loadForRequest(HttpUrl.get("http://127.0.0.1/api/wallet/query")).get(0).name());
    }

    @Test
    public void failedBackgroundTaskGivesNoResult() {
        final List<String> calls = new ArrayList<>();
        RxAsyn.asyn(new RxAsyn.CallBack<String>() {
            @Override public String onProcess() { throw new IllegalStateException("boom"); }
            // The expected list shows onResult still runs once after onProcess throws, and it gets
            // null.
            @Override public void onResult(String s) { calls.add("result " + s); }
        });
        await(calls, 1);
        assertEquals("[result null]", calls.toString());
    }

    @Test
    public void uploadGoesToTheFileUpSetting() {
        Recorder<UpdateImageInfo> r = new Recorder<>();
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", "a.jpg", RequestBody.create(null, new byte[]{1, 2, 3}));
        // The upload goes to the FileUp address from setUp, and the success reply carries a
        // non-empty string.
        RxWalletAPI.updataPicture(1, part, r);
        await(r.calls, 2);
        assertEquals("[success, end]", r.calls.toString());
        assertEquals(0, r.data.getCode());
        assertTrue(r.data.getData(), r.data.getData().length() > 0);
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        int port;
        // Port 0 yields a free port, and the socket closes at once so nothing listens there and
        // the connection is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // ModelCProxy is one shared instance, so the old FileUp is put back in the finally block
        // for later tests.
        String fileUp = ModelCProxy.getInstance().getFileUp();
        ModelCProxy.getInstance().setFileUp("http://127.0.0.1:" + port + "/upload/upload/");
        try {
            java.io.File file = java.io.File.createTempFile("avatar", ".jpg");
            java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
            final List<String> shown = new ArrayList<>();
            UserInfoPresenter presenter = new UserInfoPresenter();
            // Only showMessageError, showMessageText and onError record entries, so the first
            // entry says which of them ran.
            presenter.attachView(new ShareView() {
                @Override public void showShareDialog() { }
                @Override public void showShareError(String message) { }
                @Override public void showMessageError(String message) { shown.add("uploaded"); }
                @Override public void showMessageText(String message) { shown.add("text " + message); }
                @Override public void showLoading() { }
                @Override public void hideLoading() { }
                @Override public void onError(String message) { shown.add("error " + message); }
            });
            presenter.uploadAvatar(file.getPath());
            await(shown, 1);
            // The first entry must be an error whose message contains the refused port.
            assertTrue(shown.toString(), shown.get(0).startsWith("error ") && shown.get(0).contains("" + port));
        } finally {
            ModelCProxy.getInstance().setFileUp(fileUp);
        }
    }

    @Test
    public void pagingFollowsTotalAsPageCount() {
        // 21 lives: two pages of 20.
        TestBackend.start().reset();
        for (int i = 0; i < 21; i++) {
            String uid = register("net-anchor-" + i);
            // Each anchor is approved before its start-live call, and each call is awaited, so all
            // 21 lives exist before the refresh.
            TestBackend.start().approveAnchor(uid);
            StartLiveParam param = new StartLiveParam();
            param.setUid(uid);
            param.setTitle("t" + i);
            Recorder<StartLiveInfo> r = new Recorder<>();
            RxLoginAPI.live(1, param, r);
            await(r.calls, 2);
        }
        final List<String> shown = new ArrayList<>();
        LivesPresenter presenter = new LivesPresenter();
        presenter.attachView(new HomeView(shown));

        presenter.refresh();
        // The second entry shown must be the first page, holding 20 items.
        await(shown, 2);
        assertEquals("list 20", shown.get(1));
        assertTrue(presenter.hasMorePages());
        presenter.loadMore();
        await(shown, 3);
        // The third entry is the further page, and after it the presenter reports no more pages.
        assertTrue(shown.get(2), shown.get(2).startsWith("more "));
        assertTrue(!presenter.hasMorePages());
        // With no pages left, loadMore calls showLoadMoreStart at once, as the check without await
        // shows, and leaves the presenter idle.
        presenter.loadMore();
        assertEquals("no more", shown.get(3));
        assertTrue(presenter.isIdle());
    }

    /** The home list's view, recording what it is shown. */
    static class HomeView implements LiveHomeView {
        final List<String> shown;

        HomeView(List<String> shown) { this.shown = shown; }

        /**
         * Each view method that reports a result appends a short text; the loading callbacks
         * record nothing.
         */
        @Override public void showLiveList(List<QueryLivesInfo.Data.Item> items) { shown.add("list " + items.size()); }
        @Override public void showMoreLiveList(List<QueryLivesInfo.Data.Item> items) { shown.add("more " + items.size()); }
        @Override public void showLiveError(String error) { shown.add("error " + error); }
        @Override public void showLiveMessage(String message) { shown.add("message " + message); }
        @Override public void showBannerList(ArrayList<BannerInfo.Data> banners) { shown.add("banners"); }
        @Override public void showLoadingEmpty() { }
        @Override public void hideLoadingEmpty() { }
        /**
         * showLoadMoreStart is recorded as "no more", the entry the paging test reads after the
         * last page.
         */
        @Override public void showLoadMoreStart() { shown.add("no more"); }
        @Override public void showLoadMoreEnd() { }
        @Override public void showRefreshEnd() { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onError(String message) { shown.add("error " + message); }
    }
}

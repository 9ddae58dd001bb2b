/*
 * Application that sets up the app's shared services and keeps its own instance for static access
 * through Companion. The stored language is applied when the base context is attached, again in
 * onCreate and on every configuration change. onCreate then initialises the helper singletons and
 * screen sizes, registers the refresh header and footer creators, configures the HTTP proxy with
 * addresses built from server_url, sets up the file downloader, and starts the push and messaging
 * clients.
 */
package com.caltenor.cutie;

import android.content.Context;
import android.content.res.Configuration;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.caltenor.cutie.base.LiveApplication;
import com.pelvalin.http.net.KJJCCommonParamsInterceptor;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.utils.PreferUserUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanravia.utils.AppLanguageUtils;
import com.lanravia.utils.CrashHandler;
import com.lanravia.utils.DensityUtils;
import com.lanravia.utils.LocationUtils;
import com.lanravia.utils.NetUtils;
import com.lanravia.utils.PreferDefaultUtils;
import com.lanravia.utils.ToastUtil;
import com.pelvatec.camera.AppHolder;
import com.pelvatec.camera.common.screen.ScreenInfo;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadLog;

import java.net.Proxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyApp extends LiveApplication {

  /**
   * Assigned in onCreate, so Companion.getInstance() returns null before that point.
   */
  @Nullable
  private static MyApp instance;
  public static final Companion Companion = new Companion();

  public static final class Companion {

    @Nullable
    public final MyApp getInstance() {
      return MyApp.instance;
    }
    private Companion() {
    }
  }

  /**
   * Reads the stored language, maps it through getSupportLanguage and applies it to this context;
   * it relies on PreferDefaultUtils having been initialised in attachBaseContext.
   */
  private final void applyLanguage() {
    AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(PreferDefaultUtils.getInstance().getLanguages()));
  }

  /**
   * Starts as true; in the code shown, only setEnabled and isEnabled touch it.
   */
  private boolean enabled = true;

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  protected void attachBaseContext(@NotNull Context base) {
    // attachBaseContext runs before onCreate, so the preference store must be initialised here
    // before getInstance() is called on the next line.
    PreferDefaultUtils.init(base);
    super.attachBaseContext(AppLanguageUtils.attachBaseContext(base, PreferDefaultUtils.getInstance().getLanguages()));
  }

  public final void setupRefreshLayouts() {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultHeaderCreator.INSTANCE);
    SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultFooterCreator.INSTANCE);
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public void onConfigurationChanged(@NotNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    applyLanguage();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    CrashHandler.getInstance().init(this);
    instance = this;
    // The login store reads its preferences through this context.
    PreferUserUtils.init(this);
    NetUtils.init(this);
    LocationUtils.init(this);
    ToastUtil.init(this);
    applyLanguage();
    DensityUtils.init(this);
    // Reads only after DensityUtils.init on the line above, which these getters depend on.
    ScreenInfo.screenHeight = DensityUtils.getScreenHeight();
    ScreenInfo.screenWidth = DensityUtils.getScreenWidth();
    setupRefreshLayouts();
    AppHolder.setApp(this);
    ScreenInfo.init(this);
    // Every server address derives from the server_url setting.
    String serverUrl = getString(R.string.server_url);
    // Each address is server_url with a suffix appended directly, so a value of base/ gives
    // base/api/, base/res/, base/upload/upload/ and base/pay/.
    ModelCProxy proxy = ModelCProxy.getInstance()
            .setDomanName(serverUrl + "api/")
            .setVersionName("1.0.4") //版本号
            .setQiniuUrl(serverUrl + "res/")//七牛头
            .setFileUp(serverUrl + "upload/upload/")
            .setPayUrl(serverUrl + "pay/")
            .setVersionCode(String.valueOf(5)) // 内部版本号
            .setClienttype("2")
            .setSource("android");

    proxy.setCommonParamsInterceptor(new KJJCCommonParamsInterceptor());

    // Turns off downloader logging before the downloader is set up.
    FileDownloadLog.NEED_LOG = false;
    // The connection settings below are applied to this maker and take effect only once commit()
    // is called.
    DownloadMgrInitialParams.InitCustomMaker downloaderSetup = FileDownloader.setupOnApplicationOnCreate(this);
    FileDownloadUrlConnection.Configuration connectionConfig = new FileDownloadUrlConnection.Configuration();
    // Both timeouts are in milliseconds, so 15000 is 15 seconds; NO_PROXY makes downloads connect
    // directly and bypass any system proxy.
    connectionConfig.connectTimeout(15000);
    connectionConfig.readTimeout(15000);
    connectionConfig.proxy(Proxy.NO_PROXY);
    downloaderSetup.connectionCreator(new FileDownloadUrlConnection.Creator(connectionConfig));
    downloaderSetup.commit();

    // Debug mode is set before each client's init call, for both the push and the messaging
    // clients.
    JPushInterface.setDebugMode(true);
    JPushInterface.init(this);
    JMessageClient.setDebugMode(true);
    JMessageClient.init(this, true);

  }
}

package com.caltenor.cutie;

import android.content.Context;
import android.content.res.Configuration;

import c.h.a.w;
import c.j.a.e_2;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.caltenor.cutie.base.LiveApplication;
import com.pelvalin.http.net.KJJCCommonParamsInterceptor;
import com.pelvalin.http.net.ModelCProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanravia.utils.AppLanguageUtils;
import com.lanravia.utils.CrashHandler;
import com.lanravia.utils.DensityUtils;
import com.lanravia.utils.LocationUtils;
import com.lanravia.utils.NetUtils;
import com.lanravia.utils.PreferDefaultUtils;
import com.lanravia.utils.ToastUtil;
import com.pelvatec.camera.AppHolder;
import com.pelvatec.camera.common.screen.ScreenInfo;

import java.net.Proxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Application entry point. onCreate sets up the app-wide utilities, network settings, downloader
 * and push clients once per process.
 */
public final class MyApp extends LiveApplication {

  /**
   * Null until onCreate assigns it, so Companion.getInstance() returns null before that point.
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

  private final void applyLanguage() {
    AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(PreferDefaultUtils.getInstance().getLanguages()));
  }

  /**
   * Starts true and changes only through setEnabled.
   */
  private boolean enabled = true;

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  protected void attachBaseContext(@NotNull Context base) {
    // attachBaseContext runs before onCreate, so preferences must be initialised here before the
    // stored language can be read.
    PreferDefaultUtils.init(base);
    // Wraps the base context in the stored language so resources resolve in that language from the
    // start.
    super.attachBaseContext(AppLanguageUtils.attachBaseContext(base, PreferDefaultUtils.getInstance().getLanguages()));
  }

  /**
   * Static setters, so this applies to every SmartRefreshLayout created after the call.
   */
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
    // A configuration change can replace the locale, so the stored language is applied again.
    applyLanguage();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    CrashHandler.getInstance().init(this);
    // Set after the crash handler is initialised; code run before this line sees a null instance.
    instance = this;
    e_2.a(this);
    NetUtils.init(this);
    LocationUtils.init(this);
    ToastUtil.init(this);
    applyLanguage();
    // DensityUtils must be initialised before the screen height and width are read on the next
    // lines.
    DensityUtils.init(this);
    c.b.a.a_2.a = DensityUtils.getScreenHeight();
    c.b.a.a_2.b = DensityUtils.getScreenWidth();
    setupRefreshLayouts();
    AppHolder.setApp(this);
    ScreenInfo.init(this);
    ModelCProxy proxy = ModelCProxy.getInstance()
            .setDomanName("https://api.service.example/api/")
            .setVersionName("1.0.4") //版本号
            .setQiniuUrl("https://api.service.example/res/")//七牛头
            .setFileUp("https://api.service.example/upload/upload/")
            .setPayUrl("https://airtime.codapayments.com/")
            .setVersionCode(String.valueOf(5)) // 内部版本号
            .setClienttype("2")
            .setSource("android");

    proxy.setCommonParamsInterceptor(new KJJCCommonParamsInterceptor());

    c.h.a.i.d_2.a = false;
    com.liulishuo.filedownloader.services.e_2.a_2 downloaderSetup = w.a(this);
    c.h.a.a.c_2.a_2 connectionConfig = new c.h.a.a.c_2.a_2();
    connectionConfig.a(15000);
    connectionConfig.b(15000);
    // Proxy.NO_PROXY asks for a direct connection, bypassing any system proxy.
    connectionConfig.a(Proxy.NO_PROXY);
    downloaderSetup.a(new c.h.a.a.c_2.b_2(connectionConfig));
    downloaderSetup.a();

    // Debug mode is set before each client's init call.
    JPushInterface.setDebugMode(true);
    JPushInterface.init(this);
    JMessageClient.setDebugMode(true);
    JMessageClient.init(this, true);

  }
}

package com.caltenor.cutie.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.caltenor.cutie.presenter.BasePresenter;
import com.lanravia.utils.AppLanguageUtils;
import com.lanravia.utils.PreferDefaultUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base fragment that applies the stored language on attach, keeps the saved state non-null and
 * cancels presenter requests in Z().
 */
public abstract class BaseFragment<T extends BasePresenter<?>> extends androidx.fragment.app.f_2 implements View.OnClickListener {

  public interface UriCallback {

    void onUriSelected(@NotNull Uri uri);
  }

  @Nullable
  private UriCallback callback;

  @Nullable
  private T presenter;

  @Nullable
  private Bundle savedState;

  @Override
  public void Z() {
    // The presenter may never have been set. Requests are cancelled before the super call.
    if (presenter != null) {
      presenter.cancelRequests();
    }
    super.Z();
  }

  @Override
  public void a(@NotNull Context context) {
    Context c = AppLanguageUtils.attachBaseContext(context, PreferDefaultUtils.getInstance().getLanguages());
    super.a(c);
    // The check uses the original context, not the language-wrapped one.
    if (context instanceof UriCallback) {
      callback = (UriCallback) context;
    }
  }

  @Override
  public void ba() {
    super.ba();
    initViews();
  }

  @Override
  public void c(@Nullable Bundle bundle) {
    super.c(bundle);
    // Prefers the incoming bundle, then q(), then an empty Bundle, so savedState is never null
    // after this.
    savedState = bundle != null ? bundle : q();
    if (savedState == null) {
      savedState = new Bundle();
    }
  }

  @Override
  public void ca() {
    super.ca();
    // Dropped so the host is no longer referenced after ca().
    callback = null;
  }

  @Override
  public void e(@NotNull Bundle bundle) {
    if (savedState != null) {
      // Copies every saved entry into the outgoing bundle before the super call.
      bundle.putAll(savedState);
    }
    super.e(bundle);
  }

  @Override
  public void onClick(@NotNull View v) {
  }

  public abstract void initViews();

  @Nullable
  protected final UriCallback getCallback() {
    return callback;
  }

  @Nullable
  protected final T getPresenter() {
    return presenter;
  }

  protected final void setPresenter(@Nullable T t) {
    this.presenter = t;
  }
}

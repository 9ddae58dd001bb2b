package com.caltenor.cutie.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.caltenor.cutie.presenter.BasePresenter;
import com.lanravia.utils.AppLanguageUtils;
import com.lanravia.utils.PreferDefaultUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base fragment that applies the stored language on attach, keeps the saved state non-null and
 * cancels presenter requests in onDestroy().
 */
public abstract class BaseFragment<T extends BasePresenter<?>> extends Fragment implements View.OnClickListener {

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
  public void onDestroy() {
    // The presenter may never have been set. Requests are cancelled before the super call.
    if (presenter != null) {
      presenter.cancelRequests();
    }
    super.onDestroy();
  }

  @Override
  public void onAttach(@NotNull Context context) {
    Context c = AppLanguageUtils.attachBaseContext(context, PreferDefaultUtils.getInstance().getLanguages());
    super.onAttach(c);
    // The check uses the original context, not the language-wrapped one.
    if (context instanceof UriCallback) {
      callback = (UriCallback) context;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    initViews();
  }

  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Prefers the incoming bundle, then getArguments(), then an empty Bundle, so savedState is never null
    // after this.
    savedState = bundle != null ? bundle : getArguments();
    if (savedState == null) {
      savedState = new Bundle();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dropped so the host is no longer referenced after onDetach().
    callback = null;
  }

  @Override
  public void onSaveInstanceState(@NotNull Bundle bundle) {
    if (savedState != null) {
      // Copies every saved entry into the outgoing bundle before the super call.
      bundle.putAll(savedState);
    }
    super.onSaveInstanceState(bundle);
  }

  @Override
  public void onClick(@NotNull View v) {
  }

  /**
   * Runs when the view is destroyed: drops the views a subclass cached.
   */
  public void initViews() {
    clearViewCache();
  }

  public void clearViewCache() {
  }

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

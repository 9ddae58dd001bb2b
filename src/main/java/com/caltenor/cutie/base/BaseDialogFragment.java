package com.caltenor.cutie.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.caltenor.cutie.R;
import com.caltenor.cutie.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the bottom-sheet dialogs: holds the presenter and cancels its requests on destroy,
 * and lets subclasses drop their cached views when the view is destroyed.
 */
public abstract class BaseDialogFragment<T extends BasePresenter<?>> extends DialogFragment implements View.OnClickListener {

  @Nullable
  private T presenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomFragmentDialog);
  }

  @Override
  public void onDestroy() {
    // The presenter may never have been set. Requests are cancelled before the super call.
    if (presenter != null) {
      presenter.cancelRequests();
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    initViews();
  }

  /**
   * Runs when the view is destroyed; subclasses clear their view caches here or in the two
   * hooks it calls.
   */
  public void initViews() {
    clearCache();
  }

  public void clearCache() {
    clearViewCache();
  }

  public void clearViewCache() {
  }

  /**
   * show() that does nothing while this dialog is already added or shown under the tag, or once
   * the manager has saved its state.
   */
  public void showDialog(@NotNull FragmentManager manager, @Nullable String tag) {
    if (isAdded() || manager.isStateSaved() || (tag != null && manager.findFragmentByTag(tag) != null)) {
      return;
    }
    show(manager, tag);
  }

  @Override
  public void onClick(@NotNull View v) {
  }

  @Nullable
  public final T getPresenter() {
    return presenter;
  }

  public final void setPresenter(@Nullable T t) {
    this.presenter = t;
  }
}

/*
 * Screen for entering an invitation code. onCreate sets up the toolbar, sends throttled submit
 * clicks to InvitationCodeSubmitAction, and creates and attaches an InvitationPresenter. The
 * remaining methods are InvitationView callbacks that report outcomes as toasts, using string
 * resources or the given message.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.InvitationPresenter;
import com.caltenor.cutie.view.InvitationView;
import com.jakewharton.rxbinding.view.RxView;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.loading.LoadingDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationCodeActivity extends BaseActivity<InvitationPresenter>
  implements InvitationView {
  /**
   * Static holder for start, which opens this screen from any Context.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Id-to-view cache filled by findCachedView and created on first lookup.
   */
  private HashMap viewCache;

  @Override
  public void onError(String error) {
    Intrinsics.checkParameterIsNotNull(error, "error");
    // The error text is shown directly, unlike the fixed-string callbacks.
    ToastUtil.shortToast(error);
  }

  @Override
  public void showAccountError(String fail) {
    ToastUtil.shortToast(fail);
  }

  @Override
  public void showLoading() {
    LoadingDialog.dismissInstance();
  }

  @Override
  public void hideAccountLoading() {
    ToastUtil.shortToast(this.getString(R.string.invation_code_once));
  }

  @Override
  public void hideLoading() {
    LoadingDialog.showLoading(this);
  }

  @Override
  public void showAccountEmpty() {
    ToastUtil.shortToast(this.getString(R.string.invation_code_null));
  }

  @Override
  public void showAccountSuccess() {
    ToastUtil.shortToast(this.getString(R.string.invitation_code_success));
  }

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A null lookup is stored as null and repeated on the next call; found views are returned from
    // the map.
    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_invitation_code);
    this.applyTranslucentStatusBar();
    Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.toolbar);
    Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
    this.setToolbar(toolbar);
    String title = this.getString(R.string.invitation_code_title);
    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.invitation_code_title)");
    this.setToolbarTitle(title, true, true);
    // throttleFirst passes the first click and drops others for one second. For example, taps at 0
    // ms and 600 ms submit once, and a tap at 1200 ms submits again.
    Button submit = (Button)this.findCachedView(ViewIds.btnSubmit);
    // Submit clicks are throttled to one per second
    RxView.clicks(submit).throttleFirst(1L, TimeUnit.SECONDS)
      .subscribe(new InvitationCodeSubmitAction(this));
    super.setPresenter(new InvitationPresenter());
    InvitationPresenter presenter = this.getPresenter();
    // A null presenter throws NullPointerException and ends onCreate.
    if (presenter == null) {
      Intrinsics.throwNpe();
    }

    presenter.attachView(this);
  }

  public static final class Companion {
    public final void start(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // No extras are passed; the screen needs nothing from its caller.
      Intent intent = new Intent(context, InvitationCodeActivity.class);
      context.startActivity(intent);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}

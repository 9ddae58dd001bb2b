/*
 * Identity verification screen that collects three photos, a phone number and a mailing address,
 * and submits them with a url passed in the start intent. Tapping one of the three picture views
 * records its slot in selectedPictureIndex and opens a PictureSourceDialog. Confirm takes a camera
 * photo and cancel picks from the gallery, both cropped. A successful pick goes to
 * ImageSelectRunnable on the UI thread, and the path later delivered to showMessageError fills the
 * slot's URL field and shows the image. Submit validates every field in order before calling the
 * AuthorPresenter, and both charge callbacks return to MainActivity.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.TakePhotoActivity;
import com.caltenor.cutie.presenter.AuthorPresenter;
import com.caltenor.cutie.view.AuthorView;
import com.caltenor.cutie.widget.dialog.PictureSourceDialog;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.utils.PreferUserUtils;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

import org.devio.takephoto.model.TResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityCardActivity extends TakePhotoActivity<AuthorPresenter>
  implements PictureSourceDialog.PictureSourceListener, AuthorView {
  /**
   * Crop size read by the crop getters. It starts at 300 by 480 until a dialog choice stores a
   * view's measured size.
   */
  private int pictureHeight = 300;
  private int pictureWidth = 480;
  /**
   * Uploaded paths for the front, back and hand slots (index 0, 1 and 2); submit requires all
   * three to be non-empty.
   */
  private String frontUrl;
  private String backUrl;
  private String handUrl;
  /**
   * The slot the next result fills. It is set in onClick before the dialog opens, so it must not
   * change between the pick and the result.
   */
  private int selectedPictureIndex;
  /**
   * Created on first use and then reused, with this activity as its listener.
   */
  private PictureSourceDialog pictureDialog;

  public static final Companion companion = new Companion(null);
  /**
   * Maps view ids to found views for findCachedView; it stays null until the first lookup.
   */
  private HashMap viewCache;



  @Override
  public int getCropWidth() {
    return this.pictureHeight;
  }

  @Override
  public int getCropHeight() {
    return this.pictureWidth;
  }


  /**
   * 显示选图dialog
   */
  public final void showPictureDialog() {
    // Only the first call builds the dialog. Later calls show the same instance, so the listener
    // is set once.
    if (this.pictureDialog == null) {
      this.pictureDialog = new PictureSourceDialog(this, 0, 2, null);
      PictureSourceDialog newDialog = this.pictureDialog;
      if (newDialog == null) {
        Intrinsics.throwNpe();
      }

      newDialog.setListener(this);
    }

    PictureSourceDialog dialog = this.pictureDialog;
    if (dialog == null) {
      Intrinsics.throwNpe();
    }

    dialog.show();
  }

  @Override
  public void showLoading() {
    app.loading.LoadingDialog.showLoading(this);
  }

  @Override
  public void onDialogConfirm(PictureSourceDialog dialog) {
    // The size is read from the first picture view whichever slot is being filled. A view that has
    // not yet been laid out measures 0.
    ImageView picture = (ImageView)this.findCachedView(ViewIds.ivPictureOne);
    Intrinsics.checkExpressionValueIsNotNull(picture, "ivPictureOne");
    this.setPictureHeight(picture.getHeight());
    picture = (ImageView)this.findCachedView(ViewIds.ivPictureOne);
    Intrinsics.checkExpressionValueIsNotNull(picture, "ivPictureOne");
    this.setPictureWidth(picture.getWidth());
    // Camera capture with crop; the dialog is dismissed only after the capture has been started.
    this.takePhotoWithCrop();
    if (dialog != null) {
      dialog.dismiss();
    }

  }

  @Override
  public void takeSuccess(TResult result) {
    // The result is wrapped with this activity and posted to the UI thread, so the runnable may
    // touch views.
    ImageSelectRunnable task = new ImageSelectRunnable(this, result);
    this.runOnUiThread(task);
  }

  /**
   * Failed and cancelled picks are ignored; the slot keeps its previous URL.
   */
  @Override
  public void takeFail(TResult result, String reason) {
  }

  @Override
  public void takeCancel() {
  }

  @Override
  public void hideLoading() {
    app.loading.LoadingDialog.dismissInstance();
  }

  @Override
  public void onDialogCancel(PictureSourceDialog dialog) {
    // Same sizing as confirm, then a gallery pick with crop instead of the camera.
    ImageView picture = (ImageView)this.findCachedView(ViewIds.ivPictureOne);
    Intrinsics.checkExpressionValueIsNotNull(picture, "ivPictureOne");
    this.setPictureHeight(picture.getHeight());
    picture = (ImageView)this.findCachedView(ViewIds.ivPictureOne);
    Intrinsics.checkExpressionValueIsNotNull(picture, "ivPictureOne");
    this.setPictureWidth(picture.getWidth());
    this.pickFromGalleryWithCrop();
    if (dialog != null) {
      dialog.dismiss();
    }

  }

  public View findCachedView(int id) {
    // The map is created lazily, and the id is boxed to an Integer key.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    // A null lookup is cached as null, so a missing view is searched for again on each call.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  public void setPictureHeight(int height) {
    this.pictureHeight = height;
  }

  @Override
  public void showMessageError(String result) {
    // An index outside 0 to 2 stores nothing and loads nothing.
    switch(this.selectedPictureIndex) {
      case 0:
        // The stored value is the relative path. For display it is joined to ModelCProxy's base
        // URL by plain concatenation, with no separator added.
        this.frontUrl = result;
        RequestManager requestManager = Glide.with(this);
        // default_header shows while loading; the options are applied as defaults of this
        // activity's request manager.
        requestManager.applyDefaultRequestOptions((new RequestOptions()).placeholder(R.drawable.default_header));
        ModelCProxy proxy = ModelCProxy.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(proxy, "ModelCProxy.getInstance()");
        String qiniuUrl = proxy.getQiniuUrl();
        requestManager.load(qiniuUrl+result).into((ImageView)this.findCachedView(ViewIds.ivPictureOne));
        break;
      case 1:
        this.backUrl = result;
        requestManager = Glide.with(this);
        requestManager.applyDefaultRequestOptions((new RequestOptions()).placeholder(R.drawable.default_header));
        proxy = ModelCProxy.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(proxy, "ModelCProxy.getInstance()");
        qiniuUrl = proxy.getQiniuUrl();
        requestManager.load(qiniuUrl+result).into((ImageView)this.findCachedView(ViewIds.ivPictureTow));
        break;
      case 2:
        this.handUrl = result;
        requestManager = Glide.with(this);
        requestManager.applyDefaultRequestOptions((new RequestOptions()).placeholder(R.drawable.default_header));
        proxy = ModelCProxy.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(proxy, "ModelCProxy.getInstance()");
        qiniuUrl = proxy.getQiniuUrl();
        requestManager.load(qiniuUrl+result).into((ImageView)this.findCachedView(ViewIds.ivPictureThree));
    }

  }

  public void setPictureWidth(int width) {
    this.pictureWidth = width;
  }

  @Override
  public void showMessageText(String result) {
    ToastUtil.shortToast(result);
  }

  @Override
  public void showChargeEmpty() {
    // The auth status is set to 2000 in the stored login copy and written back before MainActivity
    // opens and this screen finishes.
    ToastUtil.shortToast(this.getString(R.string.identity_card_authing_info));
    PreferUserUtils prefs = PreferUserUtils.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(prefs, "PreferUserUtils.getInstance()");
    LoginAndRegisterInfo.Data login = prefs.getLogin();
    login.setAuthStatus(2000);
    prefs = PreferUserUtils.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(prefs, "PreferUserUtils.getInstance()");
    prefs.setLogin(login);
    MainActivity.Companion.start(this);
    this.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_identity_card);
    this.applyTranslucentStatusBar();
    // Views are found through the cache, so later lookups of the same ids reuse these instances.
    Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.toolbar);
    Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
    this.setToolbar(toolbar);
    String title = this.getString(R.string.identity_card_auth);
    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.identity_card_auth)");
    this.setToolbarTitle(title, true, true);
    ((ImageView)this.findCachedView(ViewIds.ivPictureOne)).setOnClickListener(this);
    ((ImageView)this.findCachedView(ViewIds.ivPictureTow)).setOnClickListener(this);
    ((ImageView)this.findCachedView(ViewIds.ivPictureThree)).setOnClickListener(this);
    ((Button)this.findCachedView(ViewIds.btnSubmit)).setOnClickListener(this);
    // The presenter must be set and attached before submit, which reads it and throws if it is
    // null.
    this.setPresenter(new AuthorPresenter());
    AuthorPresenter presenter = this.getPresenter();
    if (presenter == null) {
      Intrinsics.throwNpe();
    }

    presenter.attachView( this);
  }

  @Override
  public void onEmpty() {
  }

  @Override
  public void onError(String error) {
    // The error text is checked for null but not shown.
    Intrinsics.checkParameterIsNotNull(error, "error");
  }

  @Override
  public void showChargeSuccess() {
    // Re-saves the stored login as it is and returns to MainActivity; unlike showChargeEmpty, no
    // status is changed.
    PreferUserUtils prefs = PreferUserUtils.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(prefs, "PreferUserUtils.getInstance()");
    prefs.getLogin().getAuthStatus();
    PreferUserUtils target = PreferUserUtils.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(target, "PreferUserUtils.getInstance()");
    PreferUserUtils source = PreferUserUtils.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(source, "PreferUserUtils.getInstance()");
    target.setLogin(source.getLogin());
    MainActivity.Companion.start(this);
    this.finish();
  }

  @Override
  public void showChargeError(String fail) {
    Intrinsics.checkParameterIsNotNull(fail, "fail");
    ToastUtil.shortToast(fail);
  }

  @Override
  public void onClick(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    // The base class handling runs first for every click, before the slot or submit logic.
    super.onClick(v);

    String phone;
    String message;
    switch(v.getId()) {
      // ivPictureOne fills slot 0, ivPictureTow slot 1 and ivPictureThree slot 2.
      case R.id.ivPictureOne:
        this.selectedPictureIndex = 0;
        this.showPictureDialog();
        break;
      case R.id.ivPictureThree:
        this.selectedPictureIndex = 2;
        this.showPictureDialog();
        break;
      case R.id.ivPictureTow:
        this.selectedPictureIndex = 1;
        this.showPictureDialog();
        break;
      case R.id.btnSubmit:
        EditText editText = (EditText)this.findCachedView(ViewIds.etPhone);
        Intrinsics.checkExpressionValueIsNotNull(editText, "etPhone");
        phone = editText.getText().toString();
        // Checks run in the order phone, address, front, back, hand, and the first empty one sets
        // message. For example, a filled phone with an empty address toasts only the address
        // message.
        if (TextUtils.isEmpty(phone)) {
          message = this.getResources().getString(R.string.phone_number_not_empty);
        } else {
          editText = (EditText)this.findCachedView(ViewIds.etAddress);
          Intrinsics.checkExpressionValueIsNotNull(editText, "etAddress");
          String address = editText.getText().toString();
          if (TextUtils.isEmpty(address)) {
            message = this.getResources().getString(R.string.mail_address_not_empty);
          } else if (TextUtils.isEmpty(this.frontUrl)) {
            message = this.getString(R.string.identity_card_forword_not_null);
          } else if (TextUtils.isEmpty(this.backUrl)) {
            message = this.getString(R.string.indentity_card_orthersid_not_null);
          } else if (TextUtils.isEmpty(this.handUrl)) {
            message = this.getString(R.string.identity_card_hard_not_null);
          } else {
            AuthorPresenter current = this.getPresenter();
            if (current == null) {
              Intrinsics.throwNpe();
            }

            AuthorPresenter presenter = current;
            // The url extra must be present. Companion.start supplies it, but a launch without it
            // fails this check.
            String url = this.getIntent().getStringExtra("url");
            Intrinsics.checkExpressionValueIsNotNull(url, "intent.getStringExtra(\"url\")");
            String hand = this.handUrl;
            if (hand == null) {
              Intrinsics.throwNpe();
            }

            String front = this.frontUrl;
            if (front == null) {
              Intrinsics.throwNpe();
            }

            String back = this.backUrl;
            if (back == null) {
              Intrinsics.throwNpe();
            }

            // Argument order is url, hand, front, back, phone, address, which differs from the
            // slot order.
            presenter.submitAuthor(url, hand, front, back, phone, address);
            // Returning skips the shared toast below.
            return;
          }
        }

        // Reached only with message set by a failed check; other ids leave the switch without a
        // toast.
        ToastUtil.shortToast(message);
    }

  }
  public static final class Companion {
    /**
     * Launches with the url that submit later forwards to the presenter.
     */
    public final void start(Context context, String url) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intent intent = new Intent(context, IdentityCardActivity.class);
      intent.putExtra("url", url);
      context.startActivity(intent);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}

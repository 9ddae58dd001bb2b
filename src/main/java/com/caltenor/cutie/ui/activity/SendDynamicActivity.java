/*
 * Lets the user write a post with up to two pictures and publish it. Tapping a picture slot sets
 * pictureIndex to 1 or 2 and opens a source dialog, where confirm takes a photo and cancel picks
 * from the gallery. The result is handed to SendDynamicUploadRunnable on the UI thread, and the
 * resulting path arrives in showMessageError. That method stores the path in urlMap under the
 * slot's key and shows the picture in that slot. Delete clears a slot, and send passes the text
 * and the remaining paths to DynamicPresenter; showPaymentEmpty closes the screen with result 2.
 */
package com.caltenor.cutie.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.TakePhotoActivity;
import com.caltenor.cutie.widget.dialog.PictureSourceDialog;
import com.caltenor.cutie.presenter.DynamicPresenter;
import com.caltenor.cutie.view.PaymentView;
import com.pelvalin.http.net.ModelCProxy;
import com.lanravia.utils.SoftKeyBoardUtils;
import com.lanravia.utils.ToastUtil;

import org.devio.takephoto.model.TResult;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class SendDynamicActivity extends TakePhotoActivity<DynamicPresenter> implements PictureSourceDialog.PictureSourceListener, PaymentView {

    // 当前要设置的图片位置：1 或 2
    private int pictureIndex = 1;
    /**
     * Uploaded paths keyed "1" or "2"; a key exists only while its slot shows a picture, so
     * values() is what gets published. Created in onCreate, which must run before onClick or
     * showMessageError touch it.
     */
    private HashMap<String, String> urlMap;
    /**
     * Built on first use and then reused, so the listener is attached only once.
     */
    private PictureSourceDialog uploadDialog;
    private HashMap _$_findViewCache;

    public static final Companion Companion = new Companion();

    /**
     * Callers set pictureIndex before calling this, because the path that comes back is routed by
     * that field, not by the dialog.
     */
    public final void showUploadDialog() {
        if (this.uploadDialog == null) {
            this.uploadDialog = new PictureSourceDialog(this, 0, 2, null);
            PictureSourceDialog dialog = this.uploadDialog;

            if (dialog != null) {
                dialog.setListener(this);

            } else {
                throw new NullPointerException();
            }
        }
        PictureSourceDialog dialog2 = this.uploadDialog;
        if (dialog2 != null) {
            dialog2.show();

        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void hideLoading() {
        app.loading.LoadingDialog.showLoading(this);
    }

    @Override
    public void onDialogConfirm(PictureSourceDialog dialog) {
        // Confirm starts the camera, while onDialogCancel starts the gallery; the dialog is
        // dismissed after the capture has been started.
        takePhoto();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 获取图片后在主线程处理结果
     */
    @Override
    public void takeSuccess(TResult imageResult) {
        // The runnable receives this activity and the result, so the work it does can reach this
        // screen's views.
        runOnUiThread(new SendDynamicUploadRunnable(this, imageResult));
    }

    @Override
    public void takeFail(TResult imageResult, String str) {
    }

    @Override
    public void showLoading() {
        app.loading.LoadingDialog.dismissInstance();
    }

    @Override
    public void onDialogCancel(PictureSourceDialog dialog) {
        pickFromGallery();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * 图片上传成功：记录地址并显示到对应位置
     */
    @Override
    public void showMessageError(String url) {
        RequestBuilder<Drawable> builder;
        int pictureViewId;
        // The slot is chosen from pictureIndex when the path arrives. Example: tapping
        // flPictureTow sets it to 2, so the path is stored under "2" and shown in ivPictureTow.
        if (this.pictureIndex == 1) {
            HashMap<String, String> map = this.urlMap;
            if (map == null) {
                throw new NullPointerException();
            }
            if (url == null) {
                throw new NullPointerException();
            }
            // Putting under the same key replaces the earlier picture in that slot, so picking
            // again never adds a third entry.
            map.put("1", url);
            ImageView deleteView = (ImageView) _$_findCachedViewById(ViewIds.ivDeletOne);
            deleteView.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(this);
            // The add icon is the placeholder during loading, the same image that delete restores.
            requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.send_dynamic_add));
            ModelCProxy instance = ModelCProxy.getInstance();
            // The map keeps the bare path for publishing; only the displayed address gets the
            // proxy's base URL put in front.
            builder = requestManager.load(instance.getQiniuUrl() + url);
            pictureViewId = ViewIds.ivPictureOne;
        } else {
            HashMap<String, String> map = this.urlMap;
            if (map == null) {
                throw new NullPointerException();
            }
            if (url == null) {
                throw new NullPointerException();
            }
            map.put("2", url);
            ImageView deleteView = (ImageView) _$_findCachedViewById(ViewIds.ivDeletTow);
            deleteView.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(this);
            requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.send_dynamic_add));
            ModelCProxy instance = ModelCProxy.getInstance();
            builder = requestManager.load(instance.getQiniuUrl() + url);
            pictureViewId = ViewIds.ivPictureTow;
        }
        // Each branch only chooses the request and the target view; the image load is started
        // once, here.
        builder.into((ImageView) _$_findCachedViewById(pictureViewId));
    }

    @Override
    public void showMessageText(String str) {
        ToastUtil.shortToast(str);
    }

    @Override
    public void showPaymentEmpty() {
        // Result 2 goes back to the activity that opened this screen through Companion.start with
        // request code 1.
        setResult(2);
        finish();
    }

    @Override
    public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void showPaymentError(String str) {
        ToastUtil.shortToast(str);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnSendDynamic:
                EditText editText = (EditText) _$_findCachedViewById(ViewIds.etKeyWords);
                String obj = editText.getText().toString();
                // Empty text blocks publishing with a prompt. Pictures are optional, so an empty
                // map publishes text alone.
                if (!TextUtils.isEmpty(obj)) {
                    DynamicPresenter presenter = getPresenter();
                    if (presenter != null) {
                        HashMap<String, String> hashMap = this.urlMap;
                        if (hashMap != null) {
                            Collection<String> values = hashMap.values();
                            // The values are copied into a new list before the call. HashMap gives
                            // no guaranteed order, so the paths may not come out in slot order.
                            presenter.publishDynamic(obj, new ArrayList<>(values));
                            return;
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                ToastUtil.shortToast(getString(R.string.send_dynamic_input_title));
                return;
            case R.id.flPictureOne:
                // Must be set before the dialog opens, since showMessageError reads it to pick the
                // slot.
                this.pictureIndex = 1;
                showUploadDialog();
                return;
            case R.id.flPictureTow:
                this.pictureIndex = 2;
                showUploadDialog();
                return;
            case R.id.ivDeletOne:
                ((ImageView) _$_findCachedViewById(ViewIds.ivPictureOne)).setImageResource(R.drawable.send_dynamic_add);
                ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.ivDeletOne);
                imageView.setVisibility(View.GONE);
                HashMap<String, String> hashMap2 = this.urlMap;
                if (hashMap2 != null) {
                    hashMap2.remove("1");
                } else {
                    throw new NullPointerException();
                }
                return;
            case R.id.ivDeletTow:
                ((ImageView) _$_findCachedViewById(ViewIds.ivPictureTow)).setImageResource(R.drawable.send_dynamic_add);
                ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.ivDeletTow);
                imageView2.setVisibility(View.GONE);
                HashMap<String, String> hashMap3 = this.urlMap;
                if (hashMap3 != null) {
                    hashMap3.remove("2");
                } else {
                    throw new NullPointerException();
                }
                return;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_dynamic);
        applyTranslucentStatusBar();
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setToolbar(toolbar);
        String string = getString(R.string.send_dynamic_title);
        setToolbarTitle(string, true, true);
        SoftKeyBoardUtils.hideSoftInput(this);
        ((Button) _$_findCachedViewById(ViewIds.btnSendDynamic)).setOnClickListener(this);
        ((FrameLayout) _$_findCachedViewById(ViewIds.flPictureOne)).setOnClickListener(this);
        ((FrameLayout) _$_findCachedViewById(ViewIds.flPictureTow)).setOnClickListener(this);
        // Plain views are enough for listener setup, so no cast is needed.
        _$_findCachedViewById(ViewIds.ivDeletOne).setOnClickListener(this);
        _$_findCachedViewById(ViewIds.ivDeletTow).setOnClickListener(this);
        // Created before the presenter is attached, so no callback can find the map missing.
        this.urlMap = new HashMap<>();
        // The presenter is attached with this activity as its view.
        setPresenter(new DynamicPresenter());
        DynamicPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        } else {
            throw new NullPointerException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(AppCompatActivity context) {
            // Starts the screen for a result with request code 1, so the caller can match the
            // result 2 set in showPaymentEmpty.
            context.startActivityForResult(new Intent(context, SendDynamicActivity.class), 1);
        }
    }
}

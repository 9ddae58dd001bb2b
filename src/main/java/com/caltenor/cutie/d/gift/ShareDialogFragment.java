/*
 * Bottom-anchored dialog that carries a uid and url through its argument bundle and hooks two
 * share rows to listener objects built with the fragment itself. Instances come from
 * FACTORY.newInstance, which writes the bundle. onCreate reads the bundle back into the uid and
 * url fields, and onStart pins the window to the bottom at full display width and a fixed height.
 * Two bitmap helpers sit alongside: one draws an image over another, the other writes a bitmap to
 * a JPEG on external storage.
 */
package com.caltenor.cutie.d.gift;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseDialogFragment;
import com.caltenor.cutie.presenter.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDialogFragment extends BaseDialogFragment<BasePresenter<?>> {
    
    /**
     * The single ArgsFactory, built in the static initializer; its newInstance is what fills in
     * the argument bundle.
     */
    public static final ArgsFactory FACTORY;
    
    private static String UID_KEY;
    
    private static String URL_KEY;
    
    /**
     * Emptied by clearCache, which onDestroyView calls; clearCache does nothing while this is
     * still null.
     */
    private HashMap cache;
    
    /**
     * Set in onCreate from the argument bundle; null when the matching key is absent.
     */
    private String uid;
    
    private String url;
    
    public static final class ArgsFactory {
        
        private ArgsFactory() {
        }
        
        /**
         * The marker parameter is ignored; it only lets the static initializer reach the private
         * constructor by passing null.
         */
        public ArgsFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
        
        /**
         * The bundle keys written here are the same static keys that onCreate reads back, so both must
         * stay in step.
         */
        public final ShareDialogFragment newInstance(String uid, String url) {
            ShareDialogFragment fragment = new ShareDialogFragment();
            Bundle arg = new Bundle();
            arg.putString(getUidKey(), uid);
            arg.putString(getUrlKey(), url);
            // The arguments must be in place before the fragment is created, because onCreate
            // throws NullPointerException when the bundle is missing.
            fragment.setArguments(arg);
            return fragment;
        }
        
        public final String getUidKey() {
            return ShareDialogFragment.uidKey();
        }
        
        public final String getUrlKey() {
            return ShareDialogFragment.urlKey();
        }
    }
    
    public ShareDialogFragment() {
    }
    
    public static final String uidKey() {
        return UID_KEY;
    }
    
    public static final String urlKey() {
        return URL_KEY;
    }
    
    // Draws bmp2 horizontally centred, two thirds of the way down bmp1.
    private final Bitmap overlayBitmap(Bitmap bmp1, Bitmap bmp2) {
        // The result takes bmp1's width, height and config, and bmp1 is copied in first with an
        // identity matrix so that bmp2 lands on top of it.
        Bitmap bitmap = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(bmp1, new Matrix(), paint);
        
        Rect rect = new Rect();
        // Integer division centres bmp2. Parts that fall past bmp1's edges are clipped by the
        // canvas.
        int l = (bmp1.getWidth() / 2) - (bmp2.getWidth() / 2);
        // Example: with bmp1 at 1080x1920 and bmp2 at 300x300, l = 540 - 150 = 390 and t = 3840 /
        // 3 = 1280, so bmp2 fills 390,1280 to 690,1580. Multiplying before dividing keeps t closer
        // to two thirds.
        int t = bmp1.getHeight() * 2 / 3;
        int height = bmp2.getHeight();
        int width = bmp2.getWidth();
        rect.left = l;
        rect.top = t;
        rect.right = l + width;
        rect.bottom = t + height;
        // A null source rect draws all of bmp2, and because the target rect matches bmp2's own
        // size it is drawn unscaled.
        canvas.drawBitmap(bmp2, null, rect, paint);
        return bitmap;
    }
    
    /**
     * Static entry point that lets code outside the class run the private overlay routine on a
     * given fragment.
     */
    public static final Bitmap drawOverlay(ShareDialogFragment fragment, Bitmap bmp1, Bitmap bmp2) {
        return fragment.overlayBitmap(bmp1, bmp2);
    }
    
    public final String getUid() {
        return uid;
    }
    
    public final String getUrl() {
        return url;
    }
    
    @Override public void onDestroy() {
        super.onDestroy();
    }
    
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }
    
    // Saves the bitmap as share.jpg in the cutie folder of external storage.
    public final void saveShareImage(Bitmap bitmap) {
        try {
            String string = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cutie/";
            File appDir = new File(string);
            // The result of mkdirs is not checked. If the folder cannot be made, opening the
            // stream fails and ends in the catch below.
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File file = new File(string + "share.jpg");
            // Any existing share.jpg is removed first, so each call leaves only the latest image
            // at that path.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            // Every failure is only printed, so the caller cannot tell whether the file was
            // written.
            e.printStackTrace();
        }
    }
    
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        LinearLayout llShare = view.findViewById(R.id.llShare);
        llShare.setOnClickListener(new CopyInviteClickListener(this));
        
        LinearLayout llShareRecord = view.findViewById(R.id.llShareRecode);
        llShareRecord.setOnClickListener(new ShareRecordListener(this));
    }
    
    @Override public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it builds its dialog, so setStyle has to run here in
        // onCreate, before the dialog exists.
        setStyle(STYLE_NO_TITLE, R.style.BottomFragmentDialog);
        
        // A null bundle from getArguments() throws NullPointerException. A missing key only leaves uid or url
        // null.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            uid = arguments.getString(UID_KEY);
            Bundle arguments1 = getArguments();
            if (arguments1 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                url = arguments1.getString(URL_KEY);
            }
        }
    }
    
    @Override public void onResume() {
        super.onResume();
        
    }
    
    /**
     * When getDialog() returns null nothing is changed. A null window throws NullPointerException.
     */
    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                window.setWindowAnimations(R.style.bottomWindowAnim);
                // The window's attributes object is changed in place and then handed back through
                // setAttributes, which applies the gravity, width and height together.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                Window window1 = dialog.getWindow();
                if (window1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    WindowManager windowManager = window1.getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    // The width is the full default display width. The height is the dimen_200
                    // resource converted to whole pixels.
                    attributes.width = display.getWidth();
                    attributes.height = getResources().getDimensionPixelOffset(R.dimen.dimen_200);
                    Window window2 = dialog.getWindow();
                    if (window2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        window2.setAttributes(attributes);
                    }
                }
            }
        }
        
    }
    
    @Override public void clearCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
        
    }
    
    static {
        // The keys are assigned before FACTORY is created, and the later pair writes the same
        // values again, so newInstance and onCreate use "uid" and "url" once the class is loaded.
        UID_KEY = "uid";
        URL_KEY = "url";
        FACTORY = new ShareDialogFragment.ArgsFactory((DefaultConstructorMarker)null);
        UID_KEY = "uid";
        URL_KEY = "url";
    }
}

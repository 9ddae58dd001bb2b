/*
 * Shows a bottom-sheet dialog with an anchor's income figures, loaded through AnchorPresenter.
 * Companion.newInstance packs the user id, live id and IM user id into the arguments Bundle, and
 * onCreate reads them back. onViewCreated creates and attaches the presenter, then onResume asks
 * it to load the info. Results come back through showAnchorInfo, showAnchorError or onError. Views
 * are found through getCachedView, whose map is emptied in onDestroyView so that a new view
 * hierarchy never gets views from the old one.
 */
package com.caltenor.cutie.d.gift;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseDialogFragment;
import com.caltenor.cutie.presenter.AnchorPresenter;
import com.caltenor.cutie.view.AnchorView;
import com.pelvalin.http.model.login.response.AnchorInfo;
import com.lanravia.utils.ToastUtil;

import java.util.HashMap;

import app.loading.LoadingDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorFragment extends BaseDialogFragment<AnchorPresenter> implements AnchorView {
    /**
     * These keys are used both by newInstance and by onCreate, so the written and read keys cannot
     * drift apart. "imUserId" is instead a literal repeated in both places and must be kept
     * identical by hand.
     */
    private static String uidKey = "uid";
    private static String lidKey = "lid";
    /**
     * Maps a boxed resource id to the view found for it in the current root view; filled lazily by
     * getCachedView.
     */
    private HashMap viewCache;
    /**
     * userId and liveId are filled in onCreate and passed to loadAnchorInfo in onResume.
     */
    private String userId;
    private long liveId;
    private String imUserId;

    /**
     * Holds newInstance and the key accessors; built through the constructor that takes a
     * DefaultConstructorMarker.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Delegates to Companion.newInstance, so both entry points build the same arguments Bundle.
     */
    public static AnchorFragment newInstance(String userId, long liveId, String imUserId) {
        return Companion.newInstance(userId, liveId, imUserId);
    }

    /**
     * Read by Companion.getLidKey so that newInstance writes under the same key onCreate reads.
     */
    public static final String getLidArgKey() {
        return lidKey;
    }

    public static final String getUidArgKey() {
        return uidKey;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_anchor, container, false);
    }


    @Override
    public void showLoading() {
        LoadingDialog.dismissInstance();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made each time a view is created; because onViewCreated runs before
        // onResume, it is in place when onResume calls loadAnchorInfo.
        setPresenter(new AnchorPresenter());
        AnchorPresenter presenter = getPresenter();
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        // Registers this fragment as the AnchorView that receives the presenter's results.
        presenter.attachView(this);
    }

    @Override
    public void showAnchorInfo(AnchorInfo.Data anchorInfo) {
        // A null result leaves the three text views as they were.
        if (anchorInfo != null) {
            // The fields map as total amount to tvTotalIncome, controls amount to
            // tvBleNormalIncome and gifts amount to tvBleIncome, each converted with
            // String.valueOf; a view that cannot be found makes the check throw.
            TextView tvTotalIncome = (TextView) getCachedView(ViewIds.tvTotalIncome);
            Intrinsics.checkExpressionValueIsNotNull(tvTotalIncome, "tvTotalIncome");
            tvTotalIncome.setText(String.valueOf(anchorInfo.getTotalAmount()));
            TextView tvBleNormalIncome = (TextView) getCachedView(ViewIds.tvBleNormalIncome);
            Intrinsics.checkExpressionValueIsNotNull(tvBleNormalIncome, "tvBleNormalIncome");
            tvBleNormalIncome.setText(String.valueOf(anchorInfo.getContolsAmount()));
            TextView tvBleIncome = (TextView) getCachedView(ViewIds.tvBleIncome);
            Intrinsics.checkExpressionValueIsNotNull(tvBleIncome, "tvBleIncome");
            tvBleIncome.setText(String.valueOf(anchorInfo.getGiftsAmount()));
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map after super means the next lookup searches the new root view instead of
        // returning a view from the destroyed one.
        clearViewCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title flag and
        // BottomFragmentDialog style apply to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomFragmentDialog);
        // The arguments must be set, as newInstance does, or this throws. A missing uid is only
        // stored as null here and fails later in onResume. A missing lid reads as 0, the Bundle
        // default for getLong.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        this.userId = arguments.getString(uidKey);
        Bundle arguments1 = getArguments();
        if (arguments1 == null) {
            Intrinsics.throwNpe();
        }
        this.liveId = arguments1.getLong(lidKey);
        Bundle arguments2 = getArguments();
        if (arguments2 == null) {
            Intrinsics.throwNpe();
        }
        this.imUserId = arguments2.getString("imUserId");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The anchor info is reloaded each time onResume runs. Both the presenter and userId must be
        // non-null by then, or it throws.
        AnchorPresenter presenter = getPresenter();
        if (presenter == null) {
            Intrinsics.throwNpe();
        }
        String userId = this.userId;
        if (userId == null) {
            Intrinsics.throwNpe();
        }
        presenter.loadAnchorInfo(this.liveId, userId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can be null, in which case no window settings are applied.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
            }
            // bottomWindowAnim sets the window's enter and exit animations.
            window.setWindowAnimations(R.style.bottomWindowAnim);
            // The sheet takes the full display width and a fixed height from dimen_327.
            WindowManager.LayoutParams wl = window.getAttributes();
            /*底部显示*/
            wl.gravity = Gravity.BOTTOM;
            Window window1 = dialog.getWindow();
            if (window1 == null) {
                Intrinsics.throwNpe();
            }
            WindowManager windowManager = window1.getWindowManager();
            Intrinsics.checkExpressionValueIsNotNull(windowManager, "m");
            Display display = windowManager.getDefaultDisplay();
            Intrinsics.checkExpressionValueIsNotNull(display, "display");
            wl.width = display.getWidth();
            wl.height = getResources().getDimensionPixelOffset(R.dimen.dimen_327);
            Window window2 = dialog.getWindow();
            if (window2 == null) {
                Intrinsics.throwNpe();
            }
            // Writing the params back with setAttributes is what applies the new gravity, width
            // and height to the window.
            window2.setAttributes(wl);
        }
    }

    /**
     * Creates the map on first use. On a miss it searches the current root view and stores the
     * result, even null, so an id that is not found is searched again next time. While getView()
     * is null it returns null and stores nothing.
     */
    public View getCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(resId);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(resId);
            viewCache.put(resId, cachedView);
        }
        return cachedView;
    }

    @Override
    public void showAnchorError(String error) {
        // Shows the error text as a short toast; unlike onError, there is no non-null check on the
        // text.
        ToastUtil.shortToast(error);
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        ToastUtil.shortToast(error);
    }


    @Override
    public void clearViewCache() {
        // Only empties the map, which stays allocated for reuse.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor used for the static Companion field; it only chains to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /*工厂方法*/
        public final AnchorFragment newInstance(String userId, long liveId, String imUserId) {
            // Both string ids must be non-null or the check throws; liveId is a primitive, so any
            // value, including 0, is accepted.
            Intrinsics.checkParameterIsNotNull(userId, "uid");
            Intrinsics.checkParameterIsNotNull(imUserId, "imUserId");
            AnchorFragment fragment = new AnchorFragment();
            Bundle bundle = new Bundle();
            // Keys come from getUidKey and getLidKey, the same static fields onCreate reads; the
            // "imUserId" literal must match onCreate by hand.
            bundle.putString(getUidKey(), userId);
            bundle.putLong(getLidKey(), liveId);
            bundle.putString("imUserId", imUserId);
            /*设置参数*/
            fragment.setArguments(bundle);
            return fragment;
        }

        public final String getLidKey() {
            return AnchorFragment.getLidArgKey();
        }

        public final String getUidKey() {
            return AnchorFragment.getUidArgKey();
        }
    }
}

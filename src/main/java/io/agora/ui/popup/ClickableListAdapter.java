/*
 * Base holder for a popup list. It keeps the context and a LayoutInflater built from it, plus the
 * close hook and item click handler that addItemClickHandler stores together.
 */
package io.agora.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;

public class ClickableListAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;

    BasePopupWindow.HookingCloseWindow mHookingWindowHandler;
    ItemClickHandler mHandler;

    ClickableListAdapter(Context ctx) {
        mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }


    /**
     * Overwrites both handlers at once; passing null clears them.
     */
    void addItemClickHandler(BasePopupWindow.HookingCloseWindow handler, ItemClickHandler onClickHandler) {
        mHookingWindowHandler = handler;
        mHandler = onClickHandler;
    }
}

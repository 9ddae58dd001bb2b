/*
 * Draws a share poster on each click, hands it to the dialog fragment to save, then confirms with
 * a toast.
 */
package com.caltenor.cutie.d.gift;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.caltenor.cutie.R;
import com.lanravia.utils.ToastUtil;

/**
 * "Share poster": a poster with the live's share link on a card two thirds down, saved as
 * cutie/share.jpg.
 */
public final class ShareRecordListener implements View.OnClickListener {
    private final ShareDialogFragment fragment;

    public ShareRecordListener(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The backdrop is a 1080 by 1920 bitmap filled with one solid color.
        Bitmap background = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.rgb(0x7E, 0x57, 0xC2));
        Bitmap card = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(24f);
        // The text is the fragment's URL with its uid as the sid query value, drawn 16 px in on
        // the card's middle line (150 of 300 px); text wider than the card is cut off.
        new Canvas(card).drawText(fragment.getUrl() + "?sid=" + fragment.getUid(), 16f, 150f, paint);
        fragment.saveShareImage(ShareDialogFragment.drawOverlay(fragment, background, card));
        ToastUtil.shortToast(fragment.getString(R.string.live_share_saved));
    }
}

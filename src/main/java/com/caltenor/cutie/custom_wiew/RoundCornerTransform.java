/*
 * Glide bitmap transformation that rounds the corners of loaded images. The dp radius is turned
 * into pixels once at construction, and equals, hashCode and the disk cache key all depend on that
 * pixel radius, so Glide caches each radius separately.
 */
package com.caltenor.cutie.custom_wiew;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image by a radius given in dp.
 */
public class RoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.caltenor.cutie.custom_wiew.RoundCornerTransform";
    private final int radiusPx;

    public RoundCornerTransform(Context context, int radiusDp) {
        // Example: 8 dp at density 2.75 gives round(22.0) = 22 px.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the bitmap keeps its size and only its corners
        // change.
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances count as equal when their pixel radius matches, even if built from
        // different dp values and densities.
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the ID followed by the pixel radius, so each radius gets its own disk cache
        // entries; CHARSET is the one Glide's Key interface defines.
        messageDigest.update((ID + radiusPx).getBytes(CHARSET));
    }
}

/*
 * Glide bitmap transformation that scales an image to fit inside the requested width and height,
 * keeping its aspect ratio, and hands the bitmap pool to TransformationUtils.fitCenter so pooled
 * bitmaps can be reused. Every instance is equal to every other, shares one hash code and writes
 * the same ID bytes into the disk cache key.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class FitCenter extends BitmapTransformation {
    /**
     * These bytes are the whole cache-key contribution, so changing them invalidates previously
     * cached transformed results.
     */
    public static final byte[] ID =
            "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(
            BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(bitmapPool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenter;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}

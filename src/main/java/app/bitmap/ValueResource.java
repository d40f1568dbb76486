/*
 * Glide resource holding a value whose type is recorded in kind. recycle, getSize,
 * getResourceClass and get each switch on that tag and cast value to match, so the tag and the
 * stored object must agree or the casts throw ClassCastException. The File and byte[] constructors
 * set the tag themselves and reject null; the general constructor trusts both arguments.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.util.Util;

import java.io.File;

public final class ValueResource implements Resource {
    // 0: Bitmap, 1: byte[], 2: AnimatedImageDrawable, 3: File
    public final int kind;
    /**
     * Held without copying; get returns this same reference.
     */
    public final Object value;
    public ValueResource(File value){
        this.kind=3;
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    public ValueResource(byte[] value) {
        this.kind = 1;
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    /**
     * Used for tags 0 and 2, and for any other tag the caller picks; value may be null here.
     */
    public ValueResource(Object value , int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void recycle() {
        // Only animated drawables release anything: bitmaps, byte arrays and files need no cleanup
        // in this class.
        switch (kind) {
            case 0: {
            }
            break;
            case 1: {
            }
            break;
            case 2: {
                AnimatedImageDrawable animatedImageDrawable =
                        (AnimatedImageDrawable) value;
                // Stopping playback and dropping callbacks keeps a recycled drawable from driving
                // further frame updates.
                animatedImageDrawable.stop();
                animatedImageDrawable.clearAnimationCallbacks();
            }
            break;
            case 3: {
            }
            break;
            default:
        }
    }

    @Override
    public int getSize() {
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) value;
                // Glide computes the bitmap's in-memory byte count from its dimensions and config.
                return Util.getBitmapByteSize(bitmap);
            }
            case 1: {
                byte[] bytes = (byte[]) value;
                // For raw bytes the size is simply the array length, so an empty array counts as
                // 0.
                return bytes.length;
            }
            case 2: {
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) value;
                int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth();
                int pixels = animatedImageDrawable.getIntrinsicHeight() * intrinsicWidth;
                // The config is fixed, so the switch below always lands on the default and uses 4
                // bytes per pixel.
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                int bytesPerPixel;
                switch (config) {
                    case ALPHA_8:
                        bytesPerPixel = 1;
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        bytesPerPixel = 2;
                        break;
                    case RGBA_F16:
                        bytesPerPixel = 8;
                        break;
                    default:
                        bytesPerPixel = 4;
                        break;
                }
                int pixelsPerFrame = bytesPerPixel * pixels;
                // Counted as two frames; for a 100 by 50 drawable that is 5000 pixels times 4
                // bytes, 20000, times 2, giving 40000.
                return pixelsPerFrame * 2;
            }
            // Files fall through to the default and report a size of 1.
            case 3: {

            }
            default:
                return 1;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0: {
                return Bitmap.class;
            }
            case 1: {
                return byte[].class;
            }
            case 2: {
                // Animated drawables are reported as the general Drawable class rather than their
                // concrete type.
                return Drawable.class;
            }
            case 3: {
                // Files and unknown tags report the stored object's runtime class, so a null value
                // throws NullPointerException here.
                return value.getClass();
            }
            default:
                return value.getClass();
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Bitmap result = (Bitmap) value;
                return result;
            }
            case 1: {
                byte[] result = (byte[]) value;
                return result;
            }
            case 2: {
                AnimatedImageDrawable result = (AnimatedImageDrawable) value;
                return result;
            }
            case 3: {
                return value;
            }
            default:
                return value;
        }
    }
}

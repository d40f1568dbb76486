/*
 * Wraps an already-decoded value in a Glide resource without converting it, with kind fixed at
 * construction choosing Bitmap, Drawable or File handling. handles accepts every source for every
 * kind, so a source of the wrong type fails only at the cast in decode.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.drawable.DrawableResource;

import com.bumptech.glide.load.engine.Resource;

import image.options.Options;
import image.options.ResourceDecoder;

import java.io.File;

public final class ValueDecoder implements ResourceDecoder {
    // 0: Bitmap, 1: Drawable, otherwise File
    public final int kind;

    public ValueDecoder(int kind){
        this.kind = kind;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        switch (kind) {
            case 0 :{
                // A null source is wrapped as is, because the (Object, int) constructor does no
                // null check.
                return  new ValueResource ((Bitmap) source , 0);
            }
            case 1 :{
                // A null Drawable yields null instead of a resource.
                return source != null ? new DrawableResource( (Drawable) source , 0 ) : null;
            }
            default:
                // The File constructor runs checkNotNull, so a null source fails here.
                return new ValueResource( (File) source );
        }

    }

    @Override
    public boolean handles(Object source, Options options) {
        switch (kind) {
            case 0 :{
                return true;
            }
            case 1 :{
                return true;
            }
            default:
                return true;
        }
    }
}

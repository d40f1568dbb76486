/*
 * Makes ImageDecoder refuse partially decoded images: returning false aborts decoding so the
 * DecodeException is thrown.
 */
package app.imaging;

import android.graphics.ImageDecoder;

public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}

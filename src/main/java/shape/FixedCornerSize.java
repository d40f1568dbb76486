/*
 * Gives every shape the same corner size, whatever its bounds: new FixedCornerSize(8f) returns 8
 * for a 10 by 10 rect and for a 500 by 500 rect alike.
 */
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** A corner size that does not depend on the shape's bounds. */
public final class FixedCornerSize implements CornerSize {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}

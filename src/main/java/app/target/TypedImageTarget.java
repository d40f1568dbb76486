/*
 * ViewTarget over an ImageView; setResourceInternal uses type to choose bitmap (0) or drawable
 * handling.
 */
package app.target;

import android.widget.ImageView;

public final class TypedImageTarget extends ViewTarget {
    public final int type;
    public TypedImageTarget(ImageView imageView, int type) {
        super(imageView);
        this.type = type;
    }
}

/*
 * A FrameLayout whose scale-type and media-content setters ignore their arguments, so calling them
 * changes nothing.
 */
package w7;

import android.widget.FrameLayout;
import android.widget.ImageView;

import adsapi.AdMediaContent;

public final class b_2 extends FrameLayout {
    public void setImageScaleType(ImageView.ScaleType scaleType) {

    }

    public void setMediaContent(AdMediaContent content) {

    }

    protected b_2() {
        super(null);
    }
}

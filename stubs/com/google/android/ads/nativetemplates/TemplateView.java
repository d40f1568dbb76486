/** Stand-in for the AdMob native-ad template view (not served here): an empty frame, as no native ad ever loads. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.pn;

public class TemplateView extends FrameLayout {
    private f7.a styles;
    private pn nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(f7.a styles) {
        this.styles = styles;
        if (styles != null && styles.a != null) {
            setBackground(styles.a);
        }
    }

    public void setNativeAd(pn nativeAd) {
        // Only stored; the template fills its headline, body and media views from the ad.
        this.nativeAd = nativeAd;
    }

    public void destroyNativeAd() {
        nativeAd = null;
    }
}

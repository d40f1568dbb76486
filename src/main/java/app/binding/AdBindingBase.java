/*
 * Holds the three views an ad-banner binding resolves up front, and looks up the screen's other
 * views on demand. Each getter runs findViewById from rootLayout on every call, so nothing is
 * cached. A getter returns null when its id is not under rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

public abstract class AdBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TemplateView adTemplateView;

    public final ConstraintLayout rootLayout;
    public final LinearLayout adLoaderLayout;


    public AdBindingBase(View root, LinearLayout adLoaderLayout, TemplateView adTemplateView, ConstraintLayout rootLayout) {
        // Passes no binding component and zero observed fields, matching LOCAL_FIELD_COUNT.
        super(null, root, 0);
        this.adLoaderLayout = adLoaderLayout;
        this.adTemplateView = adTemplateView;
        this.rootLayout = rootLayout;
    }

    // The main screen's other ad, subscription and navigation views, found in the layout by id.

    public final View getDrawerIcon() {
        return rootLayout.findViewById(R.id.drawerIcon);
    }

    public final View getFrameLayoutAd() {
        return rootLayout.findViewById(R.id.frameLayoutAd);
    }

    public final View getL1AdView() {
        return rootLayout.findViewById(R.id.l1AdView);
    }

    public final View getLlBottomBar() {
        return rootLayout.findViewById(R.id.llBottomBar);
    }

    public final View getLlSubscription() {
        return rootLayout.findViewById(R.id.llSubscription);
    }

    public final View getLlSubscriptionUpg() {
        return rootLayout.findViewById(R.id.llSubscriptionUpg);
    }

    public final ViewPager2 getViewPager() {
        // The generic findViewById result is checked against ViewPager2, so another view type
        // under that id throws ClassCastException.
        return rootLayout.findViewById(R.id.viewPager);
    }
}

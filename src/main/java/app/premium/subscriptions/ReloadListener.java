/*
 * Turns ad visibility events into a product-details query on the subscriptions fragment. Both hide
 * and show call queryProductDetails once per event. The type given to the constructor changes
 * nothing, because the case 0 branch and the default branch do the same thing. An ad that is shown
 * and then hidden therefore calls queryProductDetails twice.
 */
package app.premium.subscriptions;

import app.ads2.AdVisibilityListener;

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;

public final class ReloadListener implements AdVisibilityListener {
    public final int type;
    public final SubscriptionsFragment fragment;

    public ReloadListener(SubscriptionsFragment subscriptionsFragment, int type) {
        this.type = type;
        this.fragment = subscriptionsFragment;
    }

    @Override
    public final void hide() {
        switch (type) {
            case 0: {
                int flag = SubscriptionsFragment.DEFAULT_FLAG;
                fragment.queryProductDetails();
                return;
            }
            default: {
                int flag = SubscriptionsFragment.DEFAULT_FLAG;
                fragment.queryProductDetails();
                return;
            }
        }
    }

    @Override
    public final void show() {
        switch (type) {
            case 0: {
                int flag = SubscriptionsFragment.DEFAULT_FLAG;
                fragment.queryProductDetails();
                return;
            }
            default: {
                int flag = SubscriptionsFragment.DEFAULT_FLAG;
                fragment.queryProductDetails();
                return;
            }
        }
    }
}

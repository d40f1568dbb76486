/*
 * Ad visibility callback for the Subscriptions screen: both show and hide call navigateToMain for
 * every kind, so kind does not change behaviour and either event leaves the screen for main.
 */
package app.ui2;

import app.ads2.AdVisibilityListener;

import com.example.quabebex.ui.activities.Subscriptions;

public final class SubscriptionsCallback implements AdVisibilityListener {
    public final int kind;
    public final Subscriptions subscriptions;

    public SubscriptionsCallback(Subscriptions subscriptions, int kind){
        this.kind = kind;
        this.subscriptions = subscriptions;
    }

    @Override
    public void show() {
        switch (kind) {
            case 0:
                subscriptions.navigateToMain();
                break;
            default:
                subscriptions.navigateToMain();
                break;
        }
    }

    @Override
    public void hide() {
        switch (kind) {

            case 0:
                subscriptions.navigateToMain();
                break;
            default:
                subscriptions.navigateToMain();
                break;
        }
    }
}

/** Stand-in for the AdMob SDK's ad loader under a renamed name (not served here): ads never fill. */
package adsapi;

import android.content.Context;

import adclient.AdLoaderBuilderClient;

public final class AdLoaderHandle {
    private final Object loader;

    public AdLoaderHandle(Context context, Object loader) {
        this.loader = loader;
    }

    /**
     * Unlike AdMob's loader, this never sends an ad request.
     */
    public void loadAd(AdRequestSpec request) {
        if (loader instanceof AdLoaderBuilderClient) {
            ((AdLoaderBuilderClient) loader).load();
        }
    }
}

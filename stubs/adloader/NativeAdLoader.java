/** Stand-in for the AdMob SDK's native ad loader under a renamed name (not served here): ads never fill. */
package adloader;

import android.content.Context;

import app.client.AdLoaderBuilderClient;

public final class NativeAdLoader {
    private final Object loader;

    public NativeAdLoader(Context context, Object loader) {
        this.loader = loader;
    }

    /**
     * Unlike AdMob's loader, this never sends an ad request.
     */
    public void load(AdLoadRequest request) {
        if (loader instanceof AdLoaderBuilderClient) {
            ((AdLoaderBuilderClient) loader).load();
        }
    }
}

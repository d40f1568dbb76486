/** Stand-in for the AdMob SDK's native loader builder task under a renamed name (not served here). */
package app.client;

import android.content.Context;

import com.google.android.gms.internal.ads.rl;

public final class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(Object loaderFactory, Context context, String adUnitId, rl adapterFactory) {
        this.adUnitId = adUnitId;
    }

    /** The loader builder (an AdLoaderBuilderClient). */
    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilderClient(adUnitId);
    }
}

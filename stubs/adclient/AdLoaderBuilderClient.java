/** Stand-in for the AdMob SDK's native loader builder and loader under a renamed name (not served here): a load never fills and tells the ad listener so. */
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.si;

public final class AdLoaderBuilderClient {
    public final String adUnitId;
    private si nativeAdListener;
    private AdListenerWrapper adListener;

    public AdLoaderBuilderClient(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(si listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    /** The loader. */
    public Object build() throws RemoteException {
        return this;
    }

    /** Reports that no ad filled. */
    public void load() {
        // Unlike a real AdMob load, nothing is requested; a set ad listener just gets a no-fill
        // failure.
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}

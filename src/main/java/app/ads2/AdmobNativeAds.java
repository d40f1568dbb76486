/*
 * Owns the LiveData holders that receive loaded native ads, and starts one native ad load.
 * loadAdsIfConsented builds a loader and attaches a NativeAdListener with variant 0, which puts
 * each loaded ad into secondaryNativeAd. It also attaches an AdLoadFailureListener and then issues
 * a single request. A RemoteException while attaching a listener is logged, and setup carries on
 * to the build step.
 */
package app.ads2;

import adclient.AdClientRegistry;
import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilderClient;
import adclient.AdLoaderBuilderTask;
import adclient.NoOpAdLoader;
import adclient.NoOpAdLoaderProxy;

import adsapi.AdLoaderHandle;
import adsapi.AdRequestSpec;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import app.ads.AdLogger;
import app.ui.theme.ResourceUtils;
import app.workspec.db.PrefUtil;

import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.si;

import config.ServiceConfig;

public abstract class AdmobNativeAds {
    /**
     * Observers read loaded ads from these static holders; primaryNativeAd is set by
     * NativeAdListener for any non-zero variant.
     */
    public static final MutableLiveData<Object> primaryNativeAd = new MutableLiveData<>();
    public static final MutableLiveData<Object> secondaryNativeAd;

    static {
        // Further holders are created during class setup but never kept.
        new MutableLiveData<>();
        new MutableLiveData<>();
        secondaryNativeAd = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public static void loadAdsIfConsented(Context context, PrefUtil prefs) {
        // Accounts with an active plan skip ad loading entirely.
        if(ResourceUtils.hasActivePlan(prefs)) {
            return;
        }

        // Unless the consent-clicked preference is true, nothing is loaded and no retry is
        // scheduled here.
        if(prefs.getBoolean("is_consent_form_clicked")) {
            Object builder = AdClientRegistry.instance.clientApi;
            rl adapterFactory = new rl();
            AdLoaderBuilderClient adLoader = (AdLoaderBuilderClient) new AdLoaderBuilderTask(builder, context, "ca-app-pub-0000000000000000/0000000000", adapterFactory).run(context, false);
            NativeAdListener listener = new NativeAdListener(context, 0);
            try {
                adLoader.forNativeAd(new si(listener, 1));
            } catch (RemoteException e2) {
                AdLogger.warn("Failed to add google native ad listener", e2);
            }
            AdLoadFailureListener adListener = new AdLoadFailureListener(1);
            try {
                adLoader.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e3) {
                AdLogger.warn("Failed to set AdListener.", e3);
            }
            AdLoaderHandle adLoader2;
            try {
                adLoader2 = new AdLoaderHandle(context, adLoader.build());
            } catch (RemoteException e4) {
                AdLogger.error("Failed to build AdLoader.", e4);
                NoOpAdLoader emptyLoader = new NoOpAdLoader();
                adLoader2 = new AdLoaderHandle(context, new NoOpAdLoaderProxy(emptyLoader));
            }
            ServiceConfig adRequest = new ServiceConfig(17);
            adLoader2.loadAd(new AdRequestSpec(adRequest));
        }
    }
}

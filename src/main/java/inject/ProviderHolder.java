/*
 * Supplies one shared static provider whose lambda returns null on every call; the private
 * constructor prevents instances.
 */
package inject;

import com.google.android.gms.internal.ads.wh1;

/**
 * Holds the ad component's shared provider that ScanTimerBinding's merged ad constructor wraps;
 * the ads never load here, so it provides nothing.
 */
public final class ProviderHolder {
    public static final wh1 provider = () -> null;

    private ProviderHolder() {
    }
}

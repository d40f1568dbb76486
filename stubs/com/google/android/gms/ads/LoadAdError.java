/** Stand-in for the AdMob SDK's load error (not served here): what every load reports, as no ad fills. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error of a load that found no ad; the stand-in reaches no ad network. */
    public static LoadAdError noFill() {
        // The SDK has no such factory.
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}

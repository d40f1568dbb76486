/** Stand-in for the AdMob SDK's ad request (not served here): carries nothing, ads never fill. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The code an ad load reports when no ad fills. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

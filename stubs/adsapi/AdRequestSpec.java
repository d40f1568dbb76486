/** Stand-in for the AdMob SDK's ad request under a renamed name (not served here). */
package adsapi;

import com.google.android.gms.ads.AdRequest;

import config.ServiceConfig;

public class AdRequestSpec extends AdRequest {
    public AdRequestSpec(ServiceConfig builder) {
        super(builder);
    }
}

/** Stand-in for the AdMob SDK's ad request under a renamed name (not served here). */
package adrequest;

import com.google.android.gms.ads.AdRequest;

import config.ServiceConfig;

public class AdRequestConfig extends AdRequest {
    public AdRequestConfig(ServiceConfig builder) {
        super(builder);
    }
}

/** Stand-in for the AdMob SDK's ad request under a renamed name (not served here). */
package adloader;

import com.google.android.gms.ads.AdRequest;

import config.ServiceConfig;

public class AdLoadRequest extends AdRequest {
    public AdLoadRequest(ServiceConfig builder) {
        super(builder);
    }
}

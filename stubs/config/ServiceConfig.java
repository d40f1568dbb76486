/** Stand-in for the AdMob SDK's ad request builder under a merged, renamed name (not served here); the int is the merged kind. */
package config;

import com.google.android.gms.ads.AdRequest;

public class ServiceConfig extends AdRequest.Builder {
    public final int kind;

    public ServiceConfig(int kind) {
        this.kind = kind;
    }
}

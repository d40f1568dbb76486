/** Stand-in for the AdMob SDK's rewarded-ad load callback under a renamed name (not served here). */
package rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedLoadCallback extends AdLoadCallback<Object> {
}

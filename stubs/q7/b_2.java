/** Stand-in for the AdMob SDK's reward listener (obfuscated name, not served here). */
package q7;

import com.google.android.gms.internal.ads.lq;

public interface b_2 {
    void k(lq reward);
}

/** Stand-in for the AdMob SDK's factory holder (renamed; not served here). */
package modules;

import com.google.android.gms.internal.ads.ya0;

public final class FactoryHolder {
    public static final ya0 factory = new ya0(0);
}

/** Stand-in for a signal source (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class ln0 {
    public Object a(Bundle bundle) {
        return new hs0();
    }
}

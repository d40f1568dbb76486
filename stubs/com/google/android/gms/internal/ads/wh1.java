/** Stand-in for a provider (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public interface wh1 {
    Object get();
}

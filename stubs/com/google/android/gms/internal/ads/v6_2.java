/** Stand-in for the request cache (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public interface v6_2 {
}

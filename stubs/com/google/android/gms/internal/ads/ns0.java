/** Stand-in for the SDK's task kinds (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public enum ns0 {
    SIGNALS,
    REQUEST_PARCEL
}

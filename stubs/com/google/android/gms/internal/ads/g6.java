/** Stand-in for the request network (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public interface g6 {
}

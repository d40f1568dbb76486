/** Stand-in for a request source (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public class br0 {
}

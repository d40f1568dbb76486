/**
 * Stand-in for the request cache (obfuscated name; AdMob SDK internal, not served here). R8 merged
 * protobuf's decode registers under the same name: b holds the last decoded int.
 */
package com.google.android.gms.internal.ads;

public class v6_2 {
    public int b;
}

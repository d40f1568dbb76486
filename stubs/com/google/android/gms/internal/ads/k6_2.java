/** Stand-in for a queued request (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public class k6_2 {
    /** The queue holding the request. */
    public Object z;
    /** The sequence number. */
    public int y;

    /** Adds a marker to the request's log. */
    public void d(String marker) {
    }
}

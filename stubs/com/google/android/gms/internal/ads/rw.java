/** Stand-in for a component of providers (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public class rw {
    public wh1 g;
    public Object h;
    public Object z;
}

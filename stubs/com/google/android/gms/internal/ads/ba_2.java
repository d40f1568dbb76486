/** Stand-in for the SDK's merged transforms (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

public final class ba_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public ba_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}

/** Stand-in for a factory provider of the SDK's merged kinds (obfuscated name; AdMob SDK internal, not served here); it builds nothing. */
package com.google.android.gms.internal.ads;

public final class yc0 implements wh1 {
    public final int kind;

    public yc0(wh1 a, Object b, wh1 c, Object d, wh1 e, wh1 f, ya0 g, wh1 h, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}

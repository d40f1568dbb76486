/** Stand-in for an AdMob SDK check helper (obfuscated name, not served here). */
package com.google.android.gms.internal.ads;

public final class yt0 {
    private yt0() {
    }

    /** A listener of a finished request; none is registered here. */
    public static void t(Object listener) {
    }

    /** The null check of an unboxed enum: 0 stands for null. */
    public static void o(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}

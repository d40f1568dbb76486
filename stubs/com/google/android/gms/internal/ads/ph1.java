/** Stand-in for an instance provider (obfuscated name; AdMob SDK internal, not served here): hands back the given instance. */
package com.google.android.gms.internal.ads;

public final class ph1 implements wh1 {
    private final Object instance;

    private ph1(Object instance) {
        this.instance = instance;
    }

    public static ph1 a(Object instance) {
        return new ph1(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}

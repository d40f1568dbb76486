/** Stand-in for a caching provider (obfuscated name; AdMob SDK internal, not served here): asks the given provider once. */
package com.google.android.gms.internal.ads;

public final class nh1 implements wh1 {
    private final Object source;
    private Object value;
    private boolean done;

    private nh1(Object source) {
        this.source = source;
    }

    public static nh1 b(Object source) {
        return new nh1(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source instanceof wh1 ? ((wh1) source).get() : source;
            done = true;
        }
        return value;
    }
}

/** Stand-in for a provider of the SDK's merged kinds (obfuscated name; AdMob SDK internal, not served here): hands on the given provider's value. */
package com.google.android.gms.internal.ads;

public final class l40 implements wh1 {
    private final wh1 source;
    public final int kind;

    public l40(wh1 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source == null ? null : source.get();
    }
}

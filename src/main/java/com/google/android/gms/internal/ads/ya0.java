/*
 * Its whole state is one int fixed at construction; instances compare by identity.
 */
package com.google.android.gms.internal.ads;

/**
 * R8-merged lambda class; the int picks its kind. The code only builds instances and hands them
 * on, so it holds nothing else.
 */
public final class ya0 {
    public final int kind;

    public ya0(int kind) {
        this.kind = kind;
    }
}

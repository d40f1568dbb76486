/*
 * Carries only an int fixed at construction; with no equals override, instances compare by
 * identity.
 */
package com.google.android.gms.internal.ads;

/**
 * R8-merged lambda class; the int picks its kind. The code only builds instances (as
 * ResourceUtils' shared constants), so it holds nothing else.
 */
public final class ds0 {
    public final int kind;

    public ds0(int kind) {
        this.kind = kind;
    }
}

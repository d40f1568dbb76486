/** Stand-in for the protobuf int list of the billing library (obfuscated name; Play Billing internal, not served here). */
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

public class p0_2 implements u0_2<Integer> {
    private int[] items = new int[10];
    private int size;

    /** Appends value. */
    public void j(int value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }
}

/** Stand-in for a protobuf list of the billing library (obfuscated name; Play Billing internal, not served here). */
package com.google.android.gms.internal.play_billing;

public interface u0_2<E> {
}

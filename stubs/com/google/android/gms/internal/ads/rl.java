/** Stand-in for the AdMob SDK's mediation adapter factory (obfuscated name, not served here). */
package com.google.android.gms.internal.ads;

public final class rl {
}

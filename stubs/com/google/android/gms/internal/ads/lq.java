/** Stand-in for the AdMob SDK's reward item (obfuscated name, not served here). */
package com.google.android.gms.internal.ads;

public abstract class lq {
}

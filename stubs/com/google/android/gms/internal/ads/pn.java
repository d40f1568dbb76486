/** Stand-in for the AdMob SDK's native ad (obfuscated name, not served here); none is ever loaded. */
package com.google.android.gms.internal.ads;

public abstract class pn {
}

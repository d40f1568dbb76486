/** Stand-in for a request network (obfuscated name; AdMob SDK internal, not served here); it reaches no server. */
package com.google.android.gms.internal.ads;

public class bw implements g6 {
}

/** Stand-in for an SDK future (obfuscated name; AdMob SDK internal, not served here): done, with no value. */
package com.google.android.gms.internal.ads;

public class hs0 implements futures.AsyncResult {
}

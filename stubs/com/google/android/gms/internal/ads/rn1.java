/** Stand-in for a media codec input-buffer request (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class rn1 {
    public int a;
    public int b;
    public final MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}

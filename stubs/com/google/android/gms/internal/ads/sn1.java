/** Stand-in for a media codec buffer enqueuer (obfuscated name; AdMob SDK internal, not served here). */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class sn1 {
    /** The pool of spare requests. */
    public static final ArrayDeque<rn1> g = new ArrayDeque<>();
    /** The lock of secure enqueues. */
    public static final Object h = new Object();
    public MediaCodec a;
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    public final Signal e = new Signal();

    /** A condition that is opened once flushed. */
    public static final class Signal {
        public synchronized void k() {
            notifyAll();
        }
    }
}

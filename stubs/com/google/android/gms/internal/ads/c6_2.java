/** Stand-in for a request cache dispatcher thread (obfuscated name; AdMob SDK internal, not served here): it takes nothing and ends at once. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public class c6_2 extends Thread {
    /** Set to quit. */
    public volatile boolean i;

    public c6_2(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, v6_2 cache, oj0 delivery) {
    }
}

/*
 * Thread-safe object pool. It extends the androidx SimplePool and runs each acquire and release
 * inside one shared monitor, so concurrent callers never change the pool's contents at the same
 * moment.
 */
package app.pool;

import androidx.core.util.Pools.SimplePool;

public final class SyncPool extends SimplePool {

    public final Object mLock = new Object();

    public SyncPool(int i) {
        super(i);
    }

    @Override
    public final boolean release(Object obj) {
        boolean release;
        synchronized (mLock) {
            release = super.release(obj);
        }
        return release;
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (mLock) {
            acquire = super.acquire();
        }
        return acquire;
    }
}

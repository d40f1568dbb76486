/** Stand-in for ConstraintTrackingWorker's private state (lock x, constraints-unmet flag y, result future). */
package app.worker;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Unlike WorkManager's class, it extends no ListenableWorker.
 */
public final class ConstraintTrackingWorker {
    public final Object x = new Object();
    public volatile boolean y;
    public final SettableFuture<Object> future = SettableFuture.create();
}

/*
 * Bundles a GreedyScheduler, a RunnableScheduler and a map under one logger tag; all three are
 * final and assigned once in the constructor.
 */
package app.work3;

import java.util.HashMap;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final GreedyScheduler bundleHolder;
    public final RunnableScheduler serviceConfig;
    /**
     * A raw HashMap created empty for each tracker, so its key and value types are not checked.
     */
    public final HashMap trackedItems;

    public DelayedWorkTracker(GreedyScheduler bundleHolder, RunnableScheduler serviceConfig) {
        this.bundleHolder = bundleHolder;
        this.serviceConfig = serviceConfig;
        this.trackedItems = new HashMap();
    }
}

/** Stand-in for WorkManager's SerialExecutorImpl (scheduleNext is package-private there): runs its tasks one after another. */
package app.database;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * WorkManager's version has an execute method; this one has none, so nothing ever queues for
 * scheduleNext.
 */
public final class SerialExecutor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}

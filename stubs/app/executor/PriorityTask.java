/** Stand-in for Firebase's CustomThreadFactory settings (not served): thread priority and StrictMode policy of its threads. */
package app.executor;

import android.os.StrictMode;

public final class PriorityTask {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityTask(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}

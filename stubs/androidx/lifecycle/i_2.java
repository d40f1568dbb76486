/** Stand-in for lifecycle's internal dispatch queue (R8-merged, not public): runnables queued in d run on b(). */
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class i_2 {
    public final Queue<Runnable> d = new ArrayDeque<>();

    public void b() {
        Runnable next;
        while ((next = d.poll()) != null) {
            next.run();
        }
    }
}

/** Stand-in for WorkManager's JobListenableFuture (internal): the future e that follows a coroutine job. */
package l2;

import androidx.work.impl.utils.futures.SettableFuture;

public final class m_2<T> {
    public final Future<T> e = new Future<>();

    /** The result future: done, cancelled, or failed with j(throwable). */
    public static final class Future<T> {
        private final SettableFuture<T> future = SettableFuture.create();

        public boolean isDone() {
            return future.isDone();
        }

        public boolean cancel(boolean mayInterrupt) {
            return future.cancel(mayInterrupt);
        }

        public boolean j(Throwable throwable) {
            return future.setException(throwable);
        }
    }
}

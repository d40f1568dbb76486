/*
 * ExecutorService that forwards each call, toString included, unchanged to a wrapped
 * ThreadPoolExecutor and adds no behavior of its own. The constructor takes the concrete pool
 * type, while the field keeps only its ExecutorService view, so lifecycle, submission and bulk
 * invocation all act on that one pool.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
   /**
    * Ten seconds in milliseconds, 10000.
    */
   public static final long TIMEOUT_MILLIS;
   public final ExecutorService delegate;
   /**
    * Static, so one value is shared by all instances; volatile makes writes visible across
    * threads.
    */
   public static volatile int instanceCount;

   static {
      TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
   }

   public DelegatingExecutorService(ThreadPoolExecutor delegate) {
      this.delegate = delegate;
   }

   public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   public void execute(Runnable runnable) {
      this.delegate.execute(runnable);
   }

   public boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   public boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   public void shutdown() {
      // Lets queued tasks finish but refuses new ones; shutdownNow instead interrupts running work
      // and returns the tasks that never started.
      this.delegate.shutdown();
   }

   public List shutdownNow() {
      return this.delegate.shutdownNow();
   }

   public Future submit(Callable callable) {
      return this.delegate.submit(callable);
   }

   public String toString() {
      return this.delegate.toString();
   }

   public List invokeAll(Collection tasks) throws InterruptedException {
      // Blocks until every task has finished; the timed form cancels those still running when time
      // runs out.
      return this.delegate.invokeAll(tasks);
   }

   public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.invokeAll(tasks, timeout, unit);
   }

   public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      // Returns the result of one task that completed without throwing and cancels the rest.
      return this.delegate.invokeAny(tasks);
   }

   public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.invokeAny(tasks, timeout, unit);
   }

   public Future submit(Runnable runnable) {
      return this.delegate.submit(runnable);
   }

   public Future submit(Runnable runnable, Object result) {
      return this.delegate.submit(runnable, result);
   }
}

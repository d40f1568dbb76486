/*
 * ThreadFactory that wraps each Runnable in a j_2 built with this factory, asks the delegate
 * factory for the thread, and names it glide-<name>-thread-<n>, where n counts up from 0 per
 * factory. The error handler is always the interface default; daemon is stored as given.
 */
package app.executor;

import androidx.appcompat.widget.j_2;

import com.google.android.gms.internal.ads.fl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
   public final AtomicInteger threadCount;
   public final ThreadFactory delegate;
   public final String name;
   public final ErrorHandler errorHandler;
   public final boolean daemon;

   public NamedThreadFactory(s3.a delegate, String name, boolean daemon) {
      fl defaultHandler = ErrorHandler.DEFAULT_HANDLER;
      this.threadCount = new AtomicInteger();
      this.delegate = delegate;
      this.name = name;
      this.errorHandler = defaultHandler;
      this.daemon = daemon;
   }

   public Thread newThread(Runnable runnable) {
      j_2 wrapped = new j_2(19, this, runnable);
      Thread thread = this.delegate.newThread(wrapped);
      StringBuilder threadName = new StringBuilder("glide-");
      threadName.append(this.name);
      threadName.append("-thread-");
      // getAndIncrement keeps numbers unique even under concurrent calls: the first thread gets 0,
      // the next 1.
      threadName.append(this.threadCount.getAndIncrement());
      thread.setName(threadName.toString());
      return thread;
   }
}

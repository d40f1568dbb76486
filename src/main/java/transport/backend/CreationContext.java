/*
 * Plain holder of the application context and two clocks. The registry copies them into every
 * backend it creates.
 */
package transport.backend;

import android.content.Context;

import time.Clock;

public final class CreationContext {
   public final Context applicationContext;
   public final Clock wallClock;
   public final Clock monotonicClock;

   public CreationContext(Context applicationContext, Clock wallClock, Clock monotonicClock) {
      this.applicationContext = applicationContext;
      this.wallClock = wallClock;
      this.monotonicClock = monotonicClock;
   }
}

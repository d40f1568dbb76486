/*
 * Injection factory that builds one of two objects depending on its id. Id 0 yields a
 * CreationContext from a context and two clocks. Any other id yields a SchedulerBackend from a
 * context, a name string and an integer version. The same three providers are read in a fixed
 * order, but the types they must return change with the id, so each id needs matching providers.
 */
package transport.backend;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import modules.ModuleFactory;

import scheduling.SchedulerBackend;

import time.Clock;

public final class BackendFactoryProvider implements Factory {
   public final int id;
   public final Provider contextProvider;
   public final Provider configProvider;
   public final Provider schedulerConfigProvider;

   public BackendFactoryProvider(Provider contextProvider, ModuleFactory configProvider, ModuleFactory schedulerConfigProvider, int id) {
      this.id = id;
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.schedulerConfigProvider = schedulerConfigProvider;
   }

   // The id picks which object this provider builds.
   @Override
   public final Object get() {
      int id = this.id;
      Provider schedulerConfigProvider = this.schedulerConfigProvider;
      Provider configProvider = this.configProvider;
      Provider contextProvider = this.contextProvider;
      switch (id) {
         case 0: {
            Context context = (Context)contextProvider.get();
            Clock wallClock = (Clock)configProvider.get();
            Clock monotonicClock = (Clock)schedulerConfigProvider.get();
            // BackendRegistryFactory casts this result to CreationContext, so that pairing relies
            // on id 0.
            return new CreationContext(context, wallClock, monotonicClock);
         }
         default: {
            Context context = (Context)contextProvider.get();
            String name = (String)configProvider.get();
            // Unboxing throws a NullPointerException if this provider returns null.
            int version = (Integer)schedulerConfigProvider.get();
            return new SchedulerBackend(version, context, name);
         }
      }
   }
}

/*
 * Injection factory that returns a new BackendRegistry on each get. It combines the context from
 * one provider with the creation context from a BackendFactoryProvider.
 */
package transport.backend;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BackendRegistryFactory implements Factory {
   public final Provider contextProvider;
   public final Provider backendFactoryProvider;

   public BackendRegistryFactory(InstanceFactory contextProvider, BackendFactoryProvider backendFactoryProvider) {
      this.contextProvider = contextProvider;
      this.backendFactoryProvider = backendFactoryProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextProvider.get();
      // The cast below only holds if this provider was built with id 0; any other id returns a
      // SchedulerBackend and the cast fails.
      Object creationContext = this.backendFactoryProvider.get();
      return new BackendRegistry(context, (CreationContext)creationContext);
   }
}

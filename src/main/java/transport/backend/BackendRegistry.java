/*
 * Caches transport backends by name. On a miss it asks the factory registry for a factory for that
 * name. If one exists, it builds the backend from the shared creation context plus the name, then
 * stores it.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.internal.measurement.d5_2;

import java.util.HashMap;

public final class BackendRegistry {
   /**
    * Only backends that were created get cached, so a name with no factory is looked up again on
    * every call.
    */
   public final HashMap backendCache;
   public final d5_2 factoryRegistry;
   public final CreationContext creationContext;

   public BackendRegistry(Context context, CreationContext creationContext) {
      d5_2 factoryRegistry = new d5_2(context, 12, 0);
      this.backendCache = new HashMap();
      this.factoryRegistry = factoryRegistry;
      this.creationContext = creationContext;
   }

   // Returns the cached backend for the name, creating and caching it on first use.
   public final synchronized AppComponent backendFor(String name) {
      if (this.backendCache.containsKey(name)) {
         return (AppComponent)this.backendCache.get(name);
      }

      CctBackendFactory factory = this.factoryRegistry.e(name);
      if (factory == null) {
         return null;
      }

      CreationContext creationContext = this.creationContext;
      // Each backend receives its own creation context, which carries the requested name next to
      // the shared context and clocks.
      AppComponent backend = factory.create(new BackendCreationContext(creationContext.applicationContext, creationContext.wallClock, creationContext.monotonicClock, name));
      this.backendCache.put(name, backend);
      return backend;
   }
}

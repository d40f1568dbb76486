/*
 * Coroutine body that resolves a host name to an InetAddress with a blocking lookup and returns it
 * as the coroutine result. invoke creates a copy bound to the given continuation and runs
 * invokeSuspend on it directly; a failing lookup, such as an unknown host, propagates with its
 * original exception type.
 */
package app.dialogs;


import java.net.InetAddress;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

public final class InetAddressResolver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final String host;

   public InetAddressResolver(String host, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.host = host;
   }

   public final kotlin.coroutines.Continuation create(Object argument, kotlin.coroutines.Continuation completion) {
      return new InetAddressResolver(this.host, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((InetAddressResolver)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      try {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // Blocks the calling thread while the name is looked up.
         return InetAddress.getByName(this.host);
      } catch (Throwable thrown) {
         // Lets a checked exception such as UnknownHostException leave a method that declares
         // none, unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so the original object is thrown as it is.
      throw (T) thrown;
   }
}

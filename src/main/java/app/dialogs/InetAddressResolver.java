package app.dialogs;

import app.di.b0_2;

import java.net.InetAddress;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

/**
 * Coroutine block that resolves the host to an address. getByName can block on a network lookup,
 * so this must run off the main thread.
 */
public final class InetAddressResolver extends we.h_2 implements cf.p_2 {
   public final String host;

   public InetAddressResolver(String host, ue.d_2 completion) {
      this.host = host;
      super(2, completion);
   }

   public final ue.d_2 create(Object argument, ue.d_2 completion) {
      return new InetAddressResolver(this.host, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((InetAddressResolver)this.create((CoroutineScope)scope, (ue.d_2)completion)).invokeSuspend(w_2.a);
   }

   public final Object invokeSuspend(Object result) {
      try {
         ve.a suspended = ve.a.COROUTINE_SUSPENDED;
         b0_2.b0(result);
         return InetAddress.getByName(this.host);
      } catch (Throwable thrown) {
         // Any failure, including UnknownHostException, reaches the caller unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

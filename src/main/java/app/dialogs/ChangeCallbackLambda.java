package app.dialogs;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

/**
 * Coroutine block that passes the captured boolean to the callback once and finishes without
 * suspending.
 */
public final class ChangeCallbackLambda extends we.h_2 implements cf.p_2 {
   public final cf.l_2 callback;
   public final boolean value;

   public ChangeCallbackLambda(cf.l_2 callback, boolean value, ue.d_2 completion) {
      this.callback = callback;
      this.value = value;
      super(2, completion);
   }

   public final ue.d_2 create(Object argument, ue.d_2 completion) {
      // Each run gets a fresh copy bound to the new completion, carrying the same callback and
      // value.
      return new ChangeCallbackLambda(this.callback, this.value, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ChangeCallbackLambda)this.create((CoroutineScope)scope, (ue.d_2)completion)).invokeSuspend(w_2.a);
   }

   public final Object invokeSuspend(Object result) {
      ve.a suspended = ve.a.COROUTINE_SUSPENDED;
      b0_2.b0(result);
      Boolean boxedValue = this.value;
      this.callback.invoke(boxedValue);
      return w_2.a;
   }
}

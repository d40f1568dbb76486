/*
 * Coroutine body that hands a stored boolean to a one-argument callback when it runs. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs invokeSuspend on
 * it at once; the body never suspends and returns Unit after the callback.
 */
package app.dialogs;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ChangeCallbackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final kotlin.jvm.functions.Function1 callback;
   public final boolean value;

   public ChangeCallbackLambda(kotlin.jvm.functions.Function1 callback, boolean value, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.value = value;
   }

   public final kotlin.coroutines.Continuation create(Object argument, kotlin.coroutines.Continuation completion) {
      // Copies callback and value, so each run works on its own instance tied to the new
      // completion.
      return new ChangeCallbackLambda(this.callback, this.value, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ChangeCallbackLambda)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, in which case the callback is not
      // called.
      ResultKt.throwOnFailure(result);
      Boolean boxedValue = this.value;
      this.callback.invoke(boxedValue);
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine body that marks the audio screen as all selected and shows a filled check on the
 * header icon. Unlike ClearSelectionCoroutine, it leaves the all-deselected flag as it is. create
 * makes a new instance on the same fragment, and invoke runs it straight away. It never suspends
 * and returns Unit.
 */
package app.selectaudio.jobs;

import android.widget.ImageView;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectAudioDataFragment fragment;

   public SelectAllCoroutine(SelectAudioDataFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SelectAllCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SelectAllCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the flag or icon changes.
      ResultKt.throwOnFailure(result);
      SelectAudioDataFragment fragment = this.fragment;
      fragment.setAllSelected(true);
      ((ImageView)fragment.getBinding().include.checkIcon).setImageResource(R.drawable.ic_check_filled);
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine body that resets the audio screen's selection header. It clears the all-selected flag,
 * puts the blank circle back on the check icon, and clears the all-deselected flag. create builds
 * a fresh instance bound to the same fragment, and invoke creates one and runs it at once. The
 * body never suspends and always returns Unit.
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

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectAudioDataFragment fragment;

   public ClearSelectionCoroutine(SelectAudioDataFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearSelectionCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A resume that carries a failure is rethrown here, before any flag or view changes.
      ResultKt.throwOnFailure(result);
      SelectAudioDataFragment fragment = this.fragment;
      fragment.setAllSelected(false);
      ((ImageView)fragment.getBinding().include.checkIcon).setImageResource(R.drawable.ic_blank_circle_2);
      // Both flags end false, so after the reset the screen counts as neither all selected nor all
      // deselected.
      fragment.setAllDeselected(false);
      return Unit.INSTANCE;
   }
}

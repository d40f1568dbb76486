/*
 * Coroutine body that turns off the select-all state of SelectPhotoDataFragment and swaps its
 * header check icon to the blank circle drawable. invoke builds a fresh instance through create
 * and runs invokeSuspend at once with Unit. Because the body never suspends, the whole reset
 * completes inside that call.
 */
package app.selectphoto;

import android.widget.ImageView;

import app.di.CoroutineUtils;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearCheckmarkCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SelectPhotoDataFragment fragment;

    public ClearCheckmarkCoroutine(SelectPhotoDataFragment selectPhotoDataFragment, Continuation continuation) {
        // Arity 2 matches the Function2 signature of scope plus continuation.
        super(2, continuation);
        this.fragment = selectPhotoDataFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, sharing only the fragment reference.
        return new ClearCheckmarkCoroutine(fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ClearCheckmarkCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is checked by throwOnFailure first, so the fragment is changed only
        // when that call returns.
        CoroutineUtils.throwOnFailure(obj);
        this.fragment.setAllSelected(false);
        ((ImageView) this.fragment.getBinding().include.checkIcon).setImageResource(R.drawable.ic_blank_circle_2);
        return Unit.INSTANCE;
    }
}

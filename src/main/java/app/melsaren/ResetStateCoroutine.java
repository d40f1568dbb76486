package app.melsaren;

import app.dialogs.SelectionStore;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the shared SelectionStore state. It runs once per launch, never suspends and returns
 * Unit.
 */
public final class ResetStateCoroutine extends we.h_2 implements cf.p_2 {

    public ResetStateCoroutine(ue.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new ResetStateCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        re.w_2 unit = re.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        SelectionStore.reset();
        return re.w_2.a;
    }
}

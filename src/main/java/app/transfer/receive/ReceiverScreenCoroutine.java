package app.transfer.receive;

import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen;
import app.di.b0_2;
import kotlinx.coroutines.CoroutineScope;
import re.w_2;

/**
 * Coroutine body for ReceiverScreen that runs to the end without suspending.
 */
public final class ReceiverScreenCoroutine extends we.h_2 implements cf.p_2 {
    public final ReceiverScreen screen;

    public ReceiverScreenCoroutine(ReceiverScreen receiverScreen, ue.d_2 continuation) {
        super(2, continuation);
        this.screen = receiverScreen;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new ReceiverScreenCoroutine(screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance, so no state carries over between runs; the unit
        // value is returned whatever invokeSuspend yields.
        ReceiverScreenCoroutine coroutine = (ReceiverScreenCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        b0_2.b0(obj);
        com.bumptech.glide.d_2.H(this.screen).o();
        return w_2.a;
    }
}

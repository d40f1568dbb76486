/*
 * Moves the receive screen one step up its navigation stack when run. invoke makes a new instance
 * through create, carrying the screen over, and calls invokeSuspend at once with Unit. The body
 * has no suspension point, so it completes within that single call.
 */
package app.transfer.receive;

import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.navigation.fragment.NavHostFragment;

public final class ReceiverScreenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReceiverScreen screen;

    public ReceiverScreenCoroutine(ReceiverScreen receiverScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = receiverScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReceiverScreenCoroutine(screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReceiverScreenCoroutine coroutine = (ReceiverScreenCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that holds a failure is rethrown here before any navigation happens.
        ResultKt.throwOnFailure(obj);
        // findNavController walks up from the screen to its navigation host and throws if none is
        // found. navigateUp returns false when there is nothing to go up to, and that result is
        // ignored here.
        NavHostFragment.findNavController(this.screen).navigateUp();
        return Unit.INSTANCE;
    }
}

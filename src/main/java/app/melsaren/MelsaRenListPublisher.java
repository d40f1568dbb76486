/*
 * Publishes a prepared contacts list to the view model's LiveData when the coroutine runs. It then
 * sets flag V and registers the media observer. The view model and list are captured at
 * construction and passed on by create.
 */
package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MelsaRenListPublisher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List contacts;
    public final MelsaRenViewModel viewModel;

    public MelsaRenListPublisher(MelsaRenViewModel viewModel, List contacts, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.contacts = contacts;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MelsaRenListPublisher(this.viewModel, this.contacts, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MelsaRenListPublisher) create((CoroutineScope) (((CoroutineScope) obj)), (kotlin.coroutines.Continuation) (((kotlin.coroutines.Continuation) (((kotlin.coroutines.Continuation) obj2)))))).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setValue has to be called on the main thread, so this coroutine must be launched there.
        // Observers receive the very list object given to the constructor.
        this.viewModel.getContactsLiveData().setValue(this.contacts);
        this.viewModel.setFlagV(true);
        // A static call that takes the view model as its argument. It runs only after the list and
        // flag are in place.
        MelsaRenViewModel.registerMediaObserver(this.viewModel);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that publishes a media list and its size to the view model's audio and video
 * LiveData and then sets flagQ. invoke runs it directly on a fresh instance, and it never
 * suspends. LiveData.setValue requires it to run on the main thread.
 */
package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UpdateListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Sent as the same reference to videoLiveData; its size goes to audioLiveData.
     */
    public final List items;
    public final MelsaRenViewModel viewModel;

    public UpdateListCoroutine(MelsaRenViewModel viewModel, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance keeps the same view model and list.
        return new UpdateListCoroutine(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or this cast throws.
        UpdateListCoroutine coroutine = (UpdateListCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke passes Unit, which does not fail.
        ResultKt.throwOnFailure(obj);
        // audioLiveData gets this list's size and videoLiveData gets the list itself. An empty
        // list gives a count of 0. flagQ is set only after both.
        viewModel.getAudioLiveData().setValue(new Integer(items.size()));
        viewModel.getVideoLiveData().setValue(items);
        viewModel.setFlagQ(true);
        return kotlin.Unit.INSTANCE;
    }
}

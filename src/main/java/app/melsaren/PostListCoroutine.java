/*
 * Coroutine body that publishes a media list into the view model's image LiveData, sets flagR and
 * starts media observation. invoke runs it directly on a fresh instance from create, and no step
 * suspends. LiveData.setValue requires it to run on the main thread.
 */
package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class PostListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * This is handed to imageLiveData as the same reference the constructor received.
     */
    public final List items;
    public final MelsaRenViewModel viewModel;

    public PostListCoroutine(MelsaRenViewModel viewModel, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PostListCoroutine(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or this cast throws.
        PostListCoroutine coroutine = (PostListCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failed Result; the Unit passed by invoke goes
        // through.
        ResultKt.throwOnFailure(obj);
        // The items reach imageLiveData before flagR is set and before the media observer
        // is registered. Code that sees the flag can therefore rely on the list already being
        // handed over.
        viewModel.getImageLiveData().setValue(items);
        viewModel.setFlagR(true);
        // registerMediaObserver is static and takes the view model as its argument.
        MelsaRenViewModel.registerMediaObserver(viewModel);
        return kotlin.Unit.INSTANCE;
    }
}

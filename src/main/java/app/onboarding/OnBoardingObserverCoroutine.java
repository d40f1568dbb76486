/*
 * Subscribes the onboarding view model's page index to a UI callback when run. create copies the
 * fragment and callback into a new instance for each continuation. invoke builds that instance and
 * runs its body at once with Unit. The observer is bound to the fragment's view lifecycle owner,
 * so the body must run after the fragment's view exists. LiveData drops the observer once that
 * view is destroyed.
 */
package app.onboarding;

import androidx.appcompat.widget.u;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.example.quabebex.ui.fragments.onBoarding.OnBoardingFragment;
import kotlin.ResultKt;
import app.handlers.UiCallback;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.ValueForwarder;
import kotlin.Unit;

public final class OnBoardingObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OnBoardingFragment fragment;
    public final u callback;

    public OnBoardingObserverCoroutine(OnBoardingFragment onBoardingFragment, u uiCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
        this.callback = uiCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OnBoardingObserverCoroutine(fragment, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnBoardingObserverCoroutine coroutine = (OnBoardingObserverCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; otherwise the body has no suspension point
        // and finishes in this one call.
        ResultKt.throwOnFailure(obj);
        MutableLiveData<Integer> pageIndex = this.fragment.getViewModel().getPageIndex();
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        UiCallback uiCallback = new UiCallback(10, this.fragment, this.callback);
        // Each page index change reaches the callback through ValueForwarder, and only while the
        // view lifecycle is at least started.
        pageIndex.observe(viewLifecycleOwner, new ValueForwarder(9, uiCallback));
        return Unit.INSTANCE;
    }
}

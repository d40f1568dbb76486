package app.onboarding;

import androidx.appcompat.widget.u;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.m0_2;

import com.example.smartswitch.ui.fragments.onBoarding.OnBoardingFragment;
import com.example.smartswitch.ui.fragments.onBoarding.OnBoardingViewModel;
import app.di.b0_2;
import app.handlers.UiCallback;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.ValueForwarder;
import kotlin.Unit;

/**
 * Coroutine body that starts observing the view model's pageIndex for OnBoardingFragment; it never
 * suspends, so one call runs it to the end.
 */
public final class OnBoardingObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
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
        // Each invoke builds a fresh instance; invokeSuspend's result is dropped and the unit
        // value is always returned.
        OnBoardingObserverCoroutine coroutine = (OnBoardingObserverCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        b0_2.b0(obj);
        m0_2 pageIndex = ((OnBoardingViewModel) this.fragment.viewModel.getValue()).pageIndex;
        j1_2 viewLifecycleOwner = this.fragment.H();
        UiCallback uiCallback = new UiCallback(10, this.fragment, this.callback);
        // The observer is added on every run; running the body twice adds a second one.
        pageIndex.e(viewLifecycleOwner, new ValueForwarder(9, uiCallback));
        return Unit.INSTANCE;
    }
}

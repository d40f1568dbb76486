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
import re.w_2;

/**
 * Coroutine body that starts observing the view model's pageIndex for OnBoardingFragment; it never
 * suspends, so one call runs it to the end.
 */
public final class OnBoardingObserverCoroutine extends we.h_2 implements cf.p_2 {
    public final OnBoardingFragment fragment;
    public final u callback;

    public OnBoardingObserverCoroutine(OnBoardingFragment onBoardingFragment, u uiCallback, ue.d_2 continuation) {
        super(2, continuation);
        this.fragment = onBoardingFragment;
        this.callback = uiCallback;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new OnBoardingObserverCoroutine(fragment, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance; invokeSuspend's result is dropped and the unit
        // value is always returned.
        OnBoardingObserverCoroutine coroutine = (OnBoardingObserverCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        b0_2.b0(obj);
        m0_2 pageIndex = ((OnBoardingViewModel) this.fragment.viewModel.getValue()).pageIndex;
        j1_2 viewLifecycleOwner = this.fragment.H();
        UiCallback uiCallback = new UiCallback(10, this.fragment, this.callback);
        // The observer is added on every run; running the body twice adds a second one.
        pageIndex.e(viewLifecycleOwner, new ValueForwarder(9, uiCallback));
        return w_2.a;
    }
}

/*
 * Coroutine lambda bound to a NorneRexFragment that completes in one step. invoke makes a fresh
 * instance through create and runs invokeSuspend with Unit as the resume value. Unlike the
 * matching branch of NorneRexResultCallback, this one catches an IllegalStateException raised
 * during setup instead of letting it escape.
 */
package androidconnection.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.example.quabebex.ui.fragments.NorneRexFragment;

import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import checks.Intrinsics;
import viewbinding.ContactItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Attaches the pager adapter and selects the initial page. These are the same steps as the default
 * branch of NorneRexResultCallback.
 */
public final class NorneRexSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NorneRexFragment fragment;

    public NorneRexSetupCoroutine(NorneRexFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NorneRexSetupCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NorneRexSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NorneRexFragment fragment = this.fragment;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked by CoroutineUtils.throwOnFailure before the fragment is
        // touched.
        CoroutineUtils.throwOnFailure(obj);
        try {
            ContactItemBinding binding = fragment.binding;
            // binding is read again before each step, so both reads must find it set; an unset
            // binding fails with an exception.
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }

            ((ViewPager2) binding.viewPager).setAdapter(fragment.pagerAdapter);
            ContactItemBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }

            ViewPager2 viewPager = (ViewPager2) currentBinding.viewPager;
            Integer initialTab = fragment.initialTab;
            // A null initialTab falls back to page 0.
            viewPager.setCurrentItem(initialTab != null ? initialTab.intValue() : 0);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}

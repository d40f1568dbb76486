/*
 * Leaves the subscriptions screen by navigating to the main screen through a deep link Uri, as a
 * one-step coroutine body. invoke copies itself through create and runs invokeSuspend at once,
 * returning Unit. Navigation is tried only when the fragment is attached and the nav controller's
 * current destination is the subscriptions fragment. A second run, or a run after the user has
 * already moved away, therefore does nothing. Any exception from navigate is printed and
 * swallowed, so a failed navigation leaves the user on this screen.
 */
package app.premium.subscriptions;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.di.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigateBackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public NavigateBackCoroutine(SubscriptionsFragment inSubscriptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inSubscriptionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateBackCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NavigateBackCoroutine coroutine = (NavigateBackCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Fragment hostFragment = this.fragment;
        // isAdded guards findNavController, which throws when the fragment has no NavController in
        // its hierarchy, as happens once it is detached.
        if (hostFragment.isAdded()) {
            NavDestination navDestination = NavHostFragment.findNavController(hostFragment).getCurrentDestination();
            // Only leave when this screen is still the current destination
            if (navDestination != null && navDestination.getId() == R.id.subscriptionsFragment) {
                // The controller is looked up again inside the try, so a lookup failure here is
                // caught along with navigation errors such as a Uri that no destination in the
                // graph matches.
                try {
                    NavController navController = NavHostFragment.findNavController(hostFragment);
                    // The Uri comes from a fixed string; the not-null check that follows only
                    // enforces Kotlin's non-null contract on the parse result.
                    Uri uri = Uri.parse("https://quabeBex/mainFragment");
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    navController.navigate(uri);
                } catch (Exception e) {
                    // The failure is only printed to the error stream; the method still returns
                    // Unit and the screen stays where it is.
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that runs only while the PermissionScreenFragment has an activity. It passes that
 * activity, along with a new OpenSettingsDialog built for the fragment, to f_2.n0. invoke creates
 * a fresh instance through create and runs invokeSuspend once, without suspending.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import app.settings.OpenSettingsDialog;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.f_2;
import com.example.quabebex.wifidirect.ui.permissionscreen.PermissionScreenFragment;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class FragmentTransactionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PermissionScreenFragment fragment;

    public FragmentTransactionCoroutine(PermissionScreenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope argument and carries over only the fragment.
        return new FragmentTransactionCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((FragmentTransactionCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        kotlin.coroutines.intrinsics.CoroutineSingletons result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; the Unit passed by invoke continues.
        ResultKt.throwOnFailure(results);
        // getActivity is null before the fragment is attached and after it is detached.
        FragmentActivity activity = this.fragment.getActivity();
        // When this is null, no dialog is shown and the method returns null instead of Unit.INSTANCE, so
        // callers must accept both.
        if (activity != null) {
            // A new dialog object, tied to this fragment, is built on every run.
            f_2.n0(activity, new OpenSettingsDialog(fragment));
            return Unit.INSTANCE;
        }
        return null;
    }
}

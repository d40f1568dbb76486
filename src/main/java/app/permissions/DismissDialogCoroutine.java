/*
 * Suspend lambda that closes the fragment's loading dialog and then calls navigateAfterPermissions
 * on the same fragment. It never suspends: invokeSuspend finishes in one pass and returns Unit.
 */
package app.permissions;

import android.app.Dialog;

import com.example.quabebex.ui.fragments.permissions.PermissionsFragment;

import app.di.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Dismisses the fragment's dialog and continues after the permissions step. */
public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionsFragment this$0;

    public DismissDialogCoroutine(PermissionsFragment permissionsFragment, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke, and the continuation is the one resumed
        // when this block completes.
        super(2, continuation);
        this.this$0 = permissionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored, and every new instance points at the same fragment.
        return new DismissDialogCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object creationCoroutine, Object continuation) {
        // invoke builds a fresh instance rather than running this one, and returns Unit instead of
        // invokeSuspend's result.
        DismissDialogCoroutine dismissDialogCoroutine = (DismissDialogCoroutine) create((CoroutineScope) creationCoroutine, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dismissDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons shouldContinue = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        PermissionsFragment permissionsFragment = this.this$0;
        Dialog dialog = permissionsFragment.getLoadingDialog();
        // A null dialog is skipped, but navigation still happens.
        if (dialog != null) {
            dialog.dismiss();
        }
        permissionsFragment.navigateAfterPermissions();
        return Unit.INSTANCE;
    }
}

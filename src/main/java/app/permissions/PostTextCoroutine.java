/*
 * Suspend lambda that, when run, schedules a DispatchRunnable carrying the fragment and the
 * SpannableString onto the fragment's content view. It completes in one pass without suspending
 * and returns Unit, and the text is used only by the posted runnable.
 */
package app.permissions;

import android.text.SpannableString;
import android.view.View;

import com.example.quabebex.ui.fragments.permissions.PermissionsFragment;

import app.di.CoroutineUtils;

import runnables.DispatchRunnable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.binding.PermissionsFragmentBinding;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Posts a runnable with the given text to the fragment's view. */
public final class PostTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionsFragment this$0;
    public final SpannableString text;

    public PostTextCoroutine(PermissionsFragment permissionsFragment, SpannableString spannableString, Continuation continuation) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        this.this$0 = permissionsFragment;
        this.text = spannableString;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both the fragment and the text into the new instance, and the scope value is not
        // kept.
        return new PostTextCoroutine(this.this$0, this.text, completion);
    }

    @Override
    public final Object invoke(Object creationCoroutine, Object continuation) {
        // Each call creates a fresh instance and runs it at once with Unit as the result.
        PostTextCoroutine postTextCoroutine = (PostTextCoroutine) create((CoroutineScope) creationCoroutine, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        postTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        PermissionsFragment permissionsFragment = this.this$0;
        PermissionsFragmentBinding permissionsFragmentBinding = permissionsFragment.getBinding();
        // If the binding or its content view is null, nothing is posted and the text is dropped.
        if (permissionsFragmentBinding != null) {
            View view = permissionsFragmentBinding.contentView;
            if (view != null) {
                // View.post queues the runnable to run later on the view's UI thread instead of
                // running it here.
                view.post(new DispatchRunnable(18, permissionsFragment, this.text));
            }
        }
        return Unit.INSTANCE;
    }
}

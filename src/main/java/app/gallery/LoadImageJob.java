/*
 * Coroutine body that loads a drawable into a list row's file logo with Glide, using the adapter's
 * context. invoke builds a fresh copy through create with the given continuation and runs it at
 * once. invokeSuspend never suspends, so the whole Glide request is issued in one step.
 */
package app.gallery;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import app.ui.transfer.TransferListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadImageJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransferListAdapter host;

    public final Drawable drawable;

    public final ItemViewHolder holder;

    /**
     * Arity 2 matches the (scope, continuation) call shape of Function2.
     */
    public LoadImageJob(TransferListAdapter transferListAdapter, Drawable drawable, ItemViewHolder itemViewHolder, Continuation continuation) {
        super(2, continuation);
        this.host = transferListAdapter;
        this.drawable = drawable;
        this.holder = itemViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadImageJob(this.host, this.drawable, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        LoadImageJob loadImageJob = (LoadImageJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadImageJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed value is a failed Result, so Glide is reached
        // only on success.
        kotlin.ResultKt.throwOnFailure(obj);
        Glide.with(this.host.getContext()).load(this.drawable).into(this.holder.binding.fileLogo);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that loads a given drawable into a row's logo view through Glide, using the
 * adapter's context and showing the APK placeholder until the image is ready. create rebuilds the
 * lambda with the same adapter, drawable and holder for each launch, and invoke runs that copy
 * once and returns Unit. The body itself never suspends: Glide does the loading asynchronously
 * after into is called.
 */
package app.apps;

import android.graphics.drawable.Drawable;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.transfer.TransferListAdapter;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class IconLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferListAdapter adapter;
    public final Drawable drawable;
    /**
     * The holder whose binding's fileLogo view receives the image; a later Glide into call on the
     * same view replaces the earlier request, so a recycled row shows only its newest icon.
     */
    public final AppViewHolder holder;

    public IconLoadCoroutine(TransferListAdapter listAdapter, Drawable drawable, AppViewHolder appViewHolder, Continuation continuation) {
        super(2, continuation);
        this.adapter = listAdapter;
        this.drawable = drawable;
        this.holder = appViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IconLoadCoroutine(this.adapter, this.drawable, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // A fresh instance is made per call through create; the result of invokeSuspend is ignored
        // and Unit is returned.
        IconLoadCoroutine coroutine = (IconLoadCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Load the app icon into the item's logo view
        com.bumptech.glide.Glide.with(this.adapter.getContext()).load(this.drawable).placeholder(R.drawable.ic_apkplaceholder).into(this.holder.binding.fileLogo);
        return Unit.INSTANCE;
    }
}

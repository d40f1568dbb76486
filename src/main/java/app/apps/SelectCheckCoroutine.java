/*
 * A coroutine body that marks the fragment's select-all state as on: it sets the checked flag and
 * shows the filled check image on the selection check view. create copies the captured fragment
 * into a fresh instance, and invoke runs that instance once and returns Unit. Unlike the clearing
 * body it leaves isLoading alone. Nothing here suspends.
 */
package app.apps;

import android.widget.ImageView;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.di.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import bindings.FragmentReceivedAllAppsBinding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SelectCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAppsDataFragments fragments;

    public SelectCheckCoroutine(SelectAppsDataFragments fragments, Continuation continuation) {
        super(2, continuation);
        this.fragments = fragments;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCheckCoroutine(this.fragments, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SelectCheckCoroutine coroutine = (SelectCheckCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        SelectAppsDataFragments fragments = this.fragments;
        // The flag is set before the image changes, and only the image reflects it visually.
        // Because this updates a view, the body must run on the main thread.
        fragments.isChecked = true;
        ((ImageView) ((FragmentReceivedAllAppsBinding) fragments.getBinding().selectionBinding).checkImage).setImageResource(R.drawable.ic_check_filled);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that resets the fragment's select-all state: it clears the checked flag, shows
 * the blank-circle image on the selection check view, and clears the loading flag. create copies
 * the captured fragment into a fresh instance for each launch, and invoke builds that instance,
 * runs its body once and returns Unit. Nothing in the body suspends, so it completes in a single
 * step.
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

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAppsDataFragments fragments;

    public ClearSelectionCoroutine(SelectAppsDataFragments fragments, Continuation continuation) {
        super(2, continuation);
        this.fragments = fragments;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectionCoroutine(this.fragments, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Each call goes through create, so every run works on its own instance; the value from
        // invokeSuspend is dropped and Unit is returned.
        ClearSelectionCoroutine coroutine = (ClearSelectionCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        SelectAppsDataFragments fragments = this.fragments;
        fragments.isChecked = false;
        ((ImageView) ((FragmentReceivedAllAppsBinding) fragments.getBinding().selectionBinding).checkImage).setImageResource(R.drawable.ic_blank_circle_2);
        // Unlike the select body, this reset also clears isLoading, so the fragment leaves its
        // loading state together with the cleared selection.
        fragments.isLoading = false;
        return Unit.INSTANCE;
    }

}

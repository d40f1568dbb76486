/*
 * Carries the state of AppsViewModel.loadApps between resumptions: the results list, the value it
 * was resumed with, and the label. Each resume stores that value, sets the sign bit of label, and
 * calls loadApps again with this same object.
 */
package app.apps.fragment;

import com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class AppsLoadContinuation extends ContinuationImpl {
    public final AppsViewModel model;
    public ArrayList results;
    public Object result;
    public int label;

    public AppsLoadContinuation(AppsViewModel appsViewModel, Continuation continuation) {
        super(continuation);
        this.model = appsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.loadApps(this);
    }
}

/*
 * Coroutine body that clears the select-all state of the file selection screen: it turns
 * allSelected off, shows the blank circle icon and turns allDeselected off. invoke makes a new
 * instance through create and runs invokeSuspend with Unit right away, with no suspension point.
 */
package app.selectfile;

import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.di.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import kotlinx.coroutines.CoroutineScope;

final public class ClearSelectionAction extends SuspendLambda implements
        Function2<Object, Object, Object> {
    public final SelectFileDataFragment fragment;

    public ClearSelectionAction(SelectFileDataFragment selectFileDataFragment, Continuation continuation) {
        super(2, continuation);
        fragment = selectFileDataFragment;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // create ignores its first argument and copies only the fragment, so each launch gets its
        // own instance and continuation.
        ClearSelectionAction clearSelectionAction = (ClearSelectionAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearSelectionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearSelectionAction(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before the UI is touched.
        CoroutineUtils.throwOnFailure(result);
        SelectFileDataFragment selectFragment = fragment;
        selectFragment.setAllSelected(false);
        ((ImageView) selectFragment.getBinding().include.checkIcon).setImageResource(R.drawable.ic_blank_circle_2);
        selectFragment.setAllDeselected(false);
        return Unit.INSTANCE;
    }
}

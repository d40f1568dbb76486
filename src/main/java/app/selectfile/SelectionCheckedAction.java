/*
 * Coroutine body that marks every file as selected on the selection screen: it sets allSelected
 * and shows the filled check icon, leaving allDeselected unchanged. invoke builds a fresh instance
 * via create and runs invokeSuspend at once with Unit, so the body finishes without suspending.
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

final public class SelectionCheckedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectFileDataFragment fragment;

    public SelectionCheckedAction(SelectFileDataFragment selectFileDataFragment, Continuation continuation) {
        super(2, continuation);
        fragment = selectFileDataFragment;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; the new instance keeps just the fragment and the given
        // continuation.
        SelectionCheckedAction selectionCheckedAction = (SelectionCheckedAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        selectionCheckedAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectionCheckedAction(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown here, so neither the flag nor the icon
        // changes.
        CoroutineUtils.throwOnFailure(result);
        SelectFileDataFragment selectFragment = fragment;
        selectFragment.setAllSelected(true);
        ((ImageView) selectFragment.getBinding().include.checkIcon).setImageResource(R.drawable.ic_check_filled);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that marks every photo as selected in SelectPhotoDataFragment, shows the filled
 * check icon and closes the fragment's loading dialog. It mirrors ClearCheckmarkCoroutine: invoke
 * creates a new instance via create and runs invokeSuspend immediately. Because the body never
 * suspends, all three steps finish within invoke.
 */
package app.selectphoto;

import android.app.Dialog;
import android.widget.ImageView;

import app.di.CoroutineUtils;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetCheckmarkCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SelectPhotoDataFragment fragment;

    public SetCheckmarkCoroutine(SelectPhotoDataFragment selectPhotoDataFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectPhotoDataFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A new instance per launch keeps continuations separate while sharing the fragment.
        return new SetCheckmarkCoroutine(fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((SetCheckmarkCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure result is raised here, before the fragment is changed.
        CoroutineUtils.throwOnFailure(obj);
        this.fragment.setAllSelected(true);
        ((ImageView) this.fragment.getBinding().include.checkIcon).setImageResource(R.drawable.ic_check_filled);
        // getLoadingDialog can return null, so dismiss runs only when a dialog exists. The
        // selection flag and the icon are updated either way.
        Dialog dialog = this.fragment.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}

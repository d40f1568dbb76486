/*
 * Coroutine body that turns the video fragment's selection on. It sets isAllowed to true, switches
 * the include's check icon to the filled check drawable and dismisses an open alertDialog. create
 * rebinds the same fragment to each completion, and invoke runs the new copy's invokeSuspend with
 * Unit.
 */
package app.selectvideo;

import android.app.Dialog;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ShowSelectionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectVideoDataFragment receiver;

    public ShowSelectionContinuation(SelectVideoDataFragment selectVideoDataFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.receiver = selectVideoDataFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowSelectionContinuation(this.receiver, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowSelectionContinuation) create((CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion)).invokeSuspend(
                        Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag is set before the dialog check, so it stays true even when no dialog exists.
        this.receiver.isAllowed = true;
        ((ImageView) this.receiver.getBinding().include.checkIcon).setImageResource(R.drawable.ic_check_filled);
        // alertDialog is read once into a local, so the null test and the dismiss call act on the
        // same dialog.
        Dialog dialog = this.receiver.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        // With no alertDialog the result is null instead of Unit.INSTANCE. The flag and icon have already
        // been updated by then.
        return null;
    }
}

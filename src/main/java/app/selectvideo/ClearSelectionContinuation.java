/*
 * Coroutine body that clears the video fragment's selection. It sets isAllowed to false and
 * switches the include's check icon to the blank circle drawable. create rebinds the same fragment
 * to each new completion, and invoke runs the copy's invokeSuspend with Unit straight away.
 */
package app.selectvideo;

import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearSelectionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectVideoDataFragment receiver;

    public ClearSelectionContinuation(SelectVideoDataFragment selectVideoDataFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.receiver = selectVideoDataFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearSelectionContinuation(this.receiver, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSelectionContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        // ShowSelectionContinuation sets this same flag back to true and shows the filled check
        // icon instead.
        this.receiver.isAllowed = false;
        ((ImageView) this.receiver.getBinding().include.checkIcon).setImageResource(R.drawable.ic_blank_circle_2);
        return Unit.INSTANCE;
    }
}

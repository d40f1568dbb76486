package app.selectvideo;

import android.widget.ImageView;

import cf.p_2;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

/**
 * Turns select-all off by clearing isAllowed and showing the blank circle icon.
 */
public final class ClearSelectionContinuation extends we.h_2 implements p_2 {
    public final SelectVideoDataFragment receiver;

    public ClearSelectionContinuation(SelectVideoDataFragment selectVideoDataFragment, ue.d_2 continuation) {
        super(2, continuation);
        this.receiver = selectVideoDataFragment;
    }

    @Override
    public final ue.d_2 create(Object value, ue.d_2 completion) {
        return new ClearSelectionContinuation(this.receiver, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSelectionContinuation) create((CoroutineScope) scope, (ue.d_2) completion))
                .invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b0_2.b0(obj);
        // isAllowed and the icon are changed together. ShowSelectionContinuation sets the opposite
        // pair.
        this.receiver.isAllowed = false;
        ((ImageView) this.receiver.getBinding().selectAll.checkIcon).setImageResource(R.drawable.ic_blank_circle_2);
        return w_2.a;
    }
}

package app.selectvideo;

import android.app.Dialog;
import android.widget.ImageView;

import cf.p_2;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.di.b0_2;

import kotlinx.coroutines.CoroutineScope;

import re.w_2;

/**
 * Turns select-all on by setting isAllowed and showing the filled check icon, then closes
 * alertDialog if one is open.
 */
public final class ShowSelectionContinuation extends we.h_2 implements p_2 {
    public final SelectVideoDataFragment receiver;

    public ShowSelectionContinuation(SelectVideoDataFragment selectVideoDataFragment, ue.d_2 continuation) {
        super(2, continuation);
        this.receiver = selectVideoDataFragment;
    }

    @Override
    public final ue.d_2 create(Object value, ue.d_2 completion) {
        return new ShowSelectionContinuation(this.receiver, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowSelectionContinuation) create((CoroutineScope) scope,
                (ue.d_2) completion)).invokeSuspend(
                        w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b0_2.b0(obj);
        this.receiver.isAllowed = true;
        ((ImageView) this.receiver.getBinding().selectAll.checkIcon).setImageResource(R.drawable.ic_check_filled);
        Dialog dialog = this.receiver.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
            return w_2.a;
        }
        // With no alertDialog the result is null instead of w_2.a. The flag and icon have already
        // been updated by then.
        return null;
    }
}

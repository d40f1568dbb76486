package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Refreshes the fragment's select-all checkbox and then its send button. It carries no other data,
 * so every instance made by create does the same work.
 */
public final class MelsaRenSetupRunner extends we.h_2 implements cf.p_2 {
    public final MelsaRenFragment fragment;

    public MelsaRenSetupRunner(MelsaRenFragment fragment, ue.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new MelsaRenSetupRunner(this.fragment, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MelsaRenSetupRunner) create((CoroutineScope) (((CoroutineScope) obj)), (ue.d_2) (((ue.d_2) obj2)))).invokeSuspend(re.w_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        MelsaRenFragment.updateSelectAllCheckbox(this.fragment);
        MelsaRenFragment.updateSendButton(this.fragment);
        return re.w_2.a;
    }
}

package app.sendscreen.jobs;

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Puts the send screen into its searching state through showSearchingState. The job holds only the
 * fragment, so each run does the same work.
 */
public final class SendScreenRefreshJob extends we.h_2 implements cf.p_2 {
    public final SendScreenFragment fragment;

    public SendScreenRefreshJob(SendScreenFragment sendScreenFragment, ue.d_2 continuation) {
        super(2, continuation);
        this.fragment = sendScreenFragment;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new SendScreenRefreshJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendScreenRefreshJob) create((CoroutineScope) obj, (ue.d_2) obj2)).invokeSuspend(re.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        SendScreenFragment.showSearchingState(this.fragment);
        return re.w_2.a;
    }
}

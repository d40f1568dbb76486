package app.melsaren;

import app.ui2.ValueForwarder;
import com.example.smartswitch.ui.fragments.melsaRen.MelsaRenFragment;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveCoroutine extends we.h_2 implements cf.p_2 {
    public final MelsaRenFragment fragment;

    public ObserveCoroutine(MelsaRenFragment fragment, ue.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new ObserveCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveCoroutine coroutine = (ObserveCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        re.w_2 unit = re.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        int i = MelsaRenFragment.DEFAULT_FLAG;
        MelsaRenFragment melsaRenFragment = fragment;
        // Each launch registers another forwarder on videoLiveData, tied to what H() returns.
        // Values go through ValueForwarder kind 10 to MelsaRenCallback kind 1.
        melsaRenFragment.getViewModel().videoLiveData.e(melsaRenFragment.H(), new ValueForwarder(10, new MelsaRenCallback(melsaRenFragment, 1)));
        return re.w_2.a;
    }
}

package app.melsaren;

import com.example.smartswitch.ui.fragments.melsaRen.MelsaRenFragment;
import com.example.smartswitch.ui.fragments.melsaRen.MelsaRenViewModel;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body is the same as RefreshCoroutine: each launch makes the view model reload all media, with no
 * merging of repeated launches.
 */
public final class ReloadCoroutine extends we.h_2 implements cf.p_2 {
    public final MelsaRenFragment fragment;

    public ReloadCoroutine(MelsaRenFragment fragment, ue.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine coroutine = (ReloadCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        re.w_2 unit = re.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        int i = MelsaRenFragment.DEFAULT_FLAG;
        MelsaRenViewModel viewModel = fragment.getViewModel();
        viewModel.loadAllMedia();
        return re.w_2.a;
    }
}

package app.melsaren;

import app.dialogs.SelectionStore;
import com.example.smartswitch.ui.fragments.melsaRen.MelsaRenFragment;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogCoroutine extends we.h_2 implements cf.p_2 {
    public final MelsaRenFragment fragment;

    public ShowDialogCoroutine(MelsaRenFragment fragment, ue.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new ShowDialogCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDialogCoroutine coroutine = (ShowDialogCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        re.w_2 unit = re.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        MelsaRenFragment melsaRenFragment = fragment;
        // A detached fragment returns no activity here. In that case no dialog is shown and no
        // error is raised.
        androidx.fragment.app.c0_2 activity = melsaRenFragment.z();
        if (activity != null) {
            // MelsaRenAction is built with kind 0, tied to this fragment.
            SelectionStore.showDialog(activity, new MelsaRenAction(melsaRenFragment, 0));
        }
        return re.w_2.a;
    }
}

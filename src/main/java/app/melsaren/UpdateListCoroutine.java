package app.melsaren;

import com.example.smartswitch.ui.fragments.melsaRen.MelsaRenViewModel;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateListCoroutine extends we.h_2 implements cf.p_2 {
    public final List items;
    public final MelsaRenViewModel viewModel;

    public UpdateListCoroutine(MelsaRenViewModel viewModel, List items, ue.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new UpdateListCoroutine(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateListCoroutine coroutine = (UpdateListCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        re.w_2 unit = re.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        // audioLiveData gets this list's size and videoLiveData gets the list itself. An empty
        // list gives a count of 0. videoListReady is set only after both.
        viewModel.audioLiveData.i(new Integer(items.size()));
        viewModel.videoLiveData.i(items);
        viewModel.videoListReady = true;
        return re.w_2.a;
    }
}

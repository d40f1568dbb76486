package app.melsaren;

import com.example.smartswitch.ui.fragments.melsaRen.MelsaRenViewModel;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class PostListCoroutine extends we.h_2 implements cf.p_2 {
    public final List items;
    public final MelsaRenViewModel viewModel;

    public PostListCoroutine(MelsaRenViewModel viewModel, List items, ue.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final ue.d_2 create(Object obj, ue.d_2 continuation) {
        return new PostListCoroutine(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostListCoroutine coroutine = (PostListCoroutine) create((CoroutineScope) obj, (ue.d_2) obj2);
        re.w_2 unit = re.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a coroutineSingletons = ve.a.COROUTINE_SUSPENDED;
        e9.b0_2.b0(obj);
        // The items reach imageLiveData before imageListReady is set and before the media observer
        // is registered. Code that sees the flag can therefore rely on the list already being
        // handed over.
        viewModel.imageLiveData.i(items);
        viewModel.imageListReady = true;
        MelsaRenViewModel.registerMediaObserver(viewModel);
        return re.w_2.a;
    }
}

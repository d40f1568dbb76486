/*
 * Holds the suspended state of the view model's loadFileList: a saved list, the last resumed value
 * and a state label. When resumed, it stores the value and calls loadFileList again, passing
 * itself so that method can pick up its state.
 */
package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel;

import java.util.ArrayList;

public final class MelsaRenViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final MelsaRenViewModel viewModel;

    public MelsaRenViewModelContinuation(MelsaRenViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // The sign bit is set while the lower bits keep the state number; for example, label 1
        // becomes 0x80000001.
        this.label = i |= Integer.MIN_VALUE;
        Object secondContinuation = this.viewModel.loadFileList(this);
        return secondContinuation;
    }
}

package app.selectphoto;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The photo list and selection state live in a ViewModel, so they outlive configuration changes.
 * Nothing is selected at start.
 */
public final class SelectPhotoViewModel extends ViewModel {

    public final ArrayList items = new ArrayList<>();
    public final MutableStateFlow<Boolean> selectAllState = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> selectedCount = StateFlowKt.MutableStateFlow(0);

}

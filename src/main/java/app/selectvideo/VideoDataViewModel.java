/*
 * Shared video state: a raw list that LoadVideosContinuation fills, loadingFinished starting
 * false, and selectedCount starting at 0.
 */
package app.selectvideo;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VideoDataViewModel extends ViewModel {
    public final ArrayList videoList;
    public final MutableStateFlow selectedCount;
    public final MutableStateFlow loadingFinished;

    public VideoDataViewModel() {
        this.loadingFinished = StateFlowKt.MutableStateFlow(false);
        this.videoList = new ArrayList();
        this.selectedCount = StateFlowKt.MutableStateFlow(0);
    }
}

package app.selectfile;

import androidx.lifecycle.m1_2;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the loaded files and a flag that turns true once loading finishes.
 */
public final class FileListViewModel extends m1_2 {
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);
    public final ArrayList files = new ArrayList();
}

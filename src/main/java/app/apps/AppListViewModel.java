/*
 * Holds the screen's app list in a state flow that starts as null until a loader stores a list.
 */
package app.apps;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppListViewModel extends ViewModel {
    public final MutableStateFlow appList;

    public AppListViewModel() {
        appList = StateFlowKt.MutableStateFlow(null);
    }
}

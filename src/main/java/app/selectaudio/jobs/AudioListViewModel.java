package app.selectaudio.jobs;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioListViewModel extends ViewModel {
   public final ArrayList audioList = new ArrayList();
   /**
    * Starts false. The loading coroutine sets it true once every row is added.
    */
   public final MutableStateFlow loadedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}

/*
 * Holds the loaded audio list and a flag that becomes true once loading ends. It also copies that
 * list into a caller's selection list, or strips audio entries out of it. LoadAudioCoroutine fills
 * both fields, and the select and remove calls then work on the selection list the screen passes
 * in.
 */
package app.selectaudio.jobs;

import java.util.List;

import app.transfer.FileType;
import com.example.smartswitch.wifidirect.models.SharingDataModel;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataViewModel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioListViewModel extends ViewModel {
   /**
    * LoadAudioCoroutine fills this list. Each item is cast to AllAudioListModel during selection,
    * so only that type may be added.
    */
   public final ArrayList audioList = new ArrayList();
   /**
    * Starts false. The loader sets it true only after a non-null cursor has been fully read.
    */
   public final MutableStateFlow loadedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Adds every loaded audio file that is not in the selection yet to it (the select-data screen's list). */
    public final void selectAllAudio(List<SharingDataModel> selected) {
        if (selected == null) {
            return;
        }
        // A null selection makes the call a no-op. A fresh model is built for each item, so
        // duplicate detection rests on SharingDataModel's equals.
        for (Object item : audioList) {
            SharingDataModel model = new SharingDataModel(FileType.FILE_AUDIO, null, null, (SelectAudioDataViewModel.AllAudioListModel) item, null, null, null);
            if (!selected.contains(model)) {
                selected.add(model);
            }
        }
    }

    /** Removes every audio file from the selection. */
    public final void removeAudioSelection(List<SharingDataModel> selected) {
        if (selected != null) {
            // Matches on the type field alone, so every audio-typed entry goes, whoever added it.
            selected.removeIf(model -> model.getMMimeType() == FileType.FILE_AUDIO);
        }
    }
}

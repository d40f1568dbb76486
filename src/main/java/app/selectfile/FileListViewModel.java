/*
 * View model holding the files loaded for the selection screen and a loading flag, and adding
 * those files to, or removing them from, a selection list the caller passes in.
 */
package app.selectfile;

import java.util.List;

import app.transfer.FileType;
import com.example.smartswitch.wifidirect.models.SharingDataModel;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataViewModel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FileListViewModel extends ViewModel {
    /**
     * Starts false; LoadFilesAction sets it to true once its query has been read.
     */
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);
    public final ArrayList files = new ArrayList();

    /** Adds every loaded document that is not in the selection yet to it (the select-data screen's list). */
    public final void selectAllFiles(List<SharingDataModel> selected) {
        if (selected == null) {
            return;
        }
        for (Object item : files) {
            SharingDataModel model = new SharingDataModel(FileType.FILE_FILE, null, null, null, (SelectFileDataViewModel.AllFileDataModel) item, null, null);
            // A new wrapper is built per file, so this check finds an earlier entry only through
            // SharingDataModel.equals.
            if (!selected.contains(model)) {
                selected.add(model);
            }
        }
    }

    /** Removes every document from the selection. */
    public final void removeFileSelection(List<SharingDataModel> selected) {
        if (selected != null) {
            // Matching is by type alone, so every FILE_FILE entry goes, whichever code added it.
            selected.removeIf(model -> model.getMMimeType() == FileType.FILE_FILE);
        }
    }
}

package app.selectphoto;

import java.util.List;

import app.transfer.FileType;
import com.example.smartswitch.wifidirect.models.SharingDataModel;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel;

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

    /** Adds every loaded photo that is not in the selection yet to it (the select-data screen's list). */
    public final void selectAllPhotos(List<SharingDataModel> selected) {
        if (selected == null) {
            return;
        }
        for (Object item : items) {
            SharingDataModel model = new SharingDataModel(FileType.FILE_IMAGE, (SelectPhotoDataViewModel.AllImageDataModel) item, null, null, null, null, null);
            if (!selected.contains(model)) {
                selected.add(model);
            }
        }
    }

    /** Removes every photo from the selection. */
    public final void removePhotoSelection(List<SharingDataModel> selected) {
        if (selected != null) {
            selected.removeIf(model -> model.getMMimeType() == FileType.FILE_IMAGE);
        }
    }

    /** Select-all runs that may still have to read the photos first; a cancelled or cleared one gives its turn back. */
    private int dataLoader = 1;

    /** True while the photos have not been read from MediaStore yet, so a select-all loads them first. */
    public final boolean getDataLoader() {
        return dataLoader > 0 && !selectAllState.getValue();
    }

    public final void decrementDataLoader() {
        if (dataLoader > 0) {
            dataLoader--;
        }
    }
}

/*
 * View model that exposes a download directory path under external storage and five flows of file
 * lists, each built by its own helper that is given this view model.
 */
package app.mediascan;

import android.os.Environment;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class TransferViewModel extends ViewModel {
    
    public final String downloadDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + "/Download/QuabeBex/";

    /**
     * Filled from applicationFileFlow; the next four come from the image, video, audio and
     * document helpers in that order, so each field holds what its helper produces, whatever the
     * field is called.
     */
    public final Flow<List<File>> progressFlow = ApplicationFileFlowKt.applicationFileFlow(this);
    public final Flow<List<File>> speedFlow = ImageFileFlowKt.imageFileFlow(this);
    public final Flow<List<File>> statusFlow = VideoFileFlowKt.videoFileFlow(this);
    public final Flow<List<File>> errorFlow = AudioFileFlowKt.audioFileFlow(this);
    public final Flow<List<File>> completionFlow = DocumentFileFlowKt.documentFileFlow(this);

}
